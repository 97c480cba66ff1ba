// Stand-in for a stream that hands lists on to its sink.
package stream

class ListPublisher(val sink: Any?)
