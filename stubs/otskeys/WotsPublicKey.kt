// Stand-in for the crypto library's WOTS+ public key: one chain end per chain.
package otskeys

import wots.WotsParams

class WotsPublicKey(val params: WotsParams, chainEnds: Array<ByteArray?>) {
    val chainEnds: List<ByteArray> = chainEnds.map { it!!.copyOf() }
}
