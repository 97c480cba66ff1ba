// Stand-in for the crypto library's keyed hash functions F and PRF over a JDK message digest.
package hashing

import java.security.MessageDigest
import wots.toBytesBigEndian

/** digestId names a JDK digest; outputs are cut to digestSize bytes. */
class KeyedHash(val digestSize: Int, private val digestId: String) {
    /** hash(type as digestSize bytes || key || input). */
    fun coreHash(key: ByteArray, type: Int, input: ByteArray): ByteArray {
        val digest = MessageDigest.getInstance(digestId)
        digest.update(toBytesBigEndian(digestSize, type))
        digest.update(key)
        digest.update(input)
        return digest.digest().copyOf(digestSize)
    }

    fun prf(key: ByteArray, address: ByteArray): ByteArray {
        if (key.size != digestSize) throw IllegalArgumentException("wrong key length")
        if (address.size != 32) throw IllegalArgumentException("wrong address length")
        return coreHash(key, 3, address)
    }
}
