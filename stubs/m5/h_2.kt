// Stand-in for a client's closeable resource.
package m5

open class h_2 : java.io.Closeable {
    @JvmField var closed = false

    override fun close() { closed = true }
}
