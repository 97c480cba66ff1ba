// Stand-in for a web page bridge: h sends messages to the page.
package w7

class WebPageBridge {
    @JvmField val h = g_2()
}

class g_2 {
    @JvmField val sent = ArrayList<String>()

    fun m(message: String) { sent.add(message) }
}
