// Stand-in for the UI library's click throttle: the time of the last click.
package throttle

interface ThrottleHolder

open class ClickThrottle : ThrottleHolder {
    var lastClickTime = 0L
}
