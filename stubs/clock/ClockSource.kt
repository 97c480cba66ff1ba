// Stand-in for the SDK's clock interface.
package clock

interface ClockSource {
    fun uptimeMillis(): Long
}
