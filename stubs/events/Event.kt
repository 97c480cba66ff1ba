// Stand-in for an analytics event.
package events

open class Event
