// Stand-in for AndroidX tracing's section label: cut to the 127 characters that a trace section takes.
package androidx.tracing

object TraceLabels {
    @JvmStatic fun truncatedTraceSectionLabel(name: String) = if (name.length <= 127) name else name.substring(0, 127)
}
