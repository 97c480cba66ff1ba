// Stand-in for the coroutines library's producer: the channel it sends to.
package flows

class BufferedProducer(val channel: Any)
