// Stand-in for the Flutter embedding's task queue handle.
package queues

class QueueHandle
