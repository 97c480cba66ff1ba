// Stand-in for the crypto library's WOTS+ parameters and hash addresses.
package wots

/** chainCount is len1 + len2: message digits in base winternitz plus checksum digits. */
class WotsParams(val treeDigestId: String, val digestSize: Int, val winternitz: Int) {
    val chainCount: Int

    init {
        val bits = Integer.numberOfTrailingZeros(winternitz)
        val messageChains = (8 * digestSize + bits - 1) / bits
        var checksum = messageChains * (winternitz - 1)
        var checksumChains = 0
        while (checksum > 0) {
            checksumChains++
            checksum /= winternitz
        }
        chainCount = messageChains + checksumChains
    }
}

class AddressBuilder {
    var layer = 0
    var tree = 0L
    var otsIndex = 0
    var chainIndex = 0
    var hashIndex = 0
    var keyAndMask = 0

    fun withLayer(layer: Int) = apply { this.layer = layer }
    fun withTree(tree: Long) = apply { this.tree = tree }
    fun withKeyAndMask(keyAndMask: Int) = apply { this.keyAndMask = keyAndMask }
}

class OtsAddress(builder: AddressBuilder) {
    val layer = builder.layer
    val treeAddress = builder.tree
    val otsIndex = builder.otsIndex
    val chainIndex = builder.chainIndex
    val hashIndex = builder.hashIndex
    val keyAndMask = builder.keyAndMask

    /** 32 bytes: layer, tree, type 0, OTS index, chain, hash, key/mask. */
    fun toByteArray(): ByteArray = java.nio.ByteBuffer.allocate(32)
        .putInt(layer).putLong(treeAddress).putInt(0).putInt(otsIndex).putInt(chainIndex).putInt(hashIndex).putInt(keyAndMask).array()
}

/** The value as size bytes, big-endian. */
fun toBytesBigEndian(size: Int, value: Int): ByteArray {
    val out = ByteArray(size)
    var v = value
    var i = size - 1
    while (i >= 0 && i >= size - 4) {
        out[i] = v.toByte()
        v = v ushr 8
        i--
    }
    return out
}
