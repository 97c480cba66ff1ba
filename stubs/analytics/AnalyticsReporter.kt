// Stand-ins for the SDK's analytics reporter and event tracker: each keeps what it is built from.
package analytics

class AnalyticsReporter(@JvmField vararg val deps: Any?)

class EventTracker(@JvmField vararg val deps: Any?)
