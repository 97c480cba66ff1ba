// Stand-in for a client's closeable resource.
package m5

open class CloseableResource : java.io.Closeable {
    @JvmField var closed = false

    override fun close() { closed = true }
}
