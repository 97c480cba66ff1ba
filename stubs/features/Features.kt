// Stand-in for the feature's call service and its handler.
package features

/** dependencies: source, store, service, config, scheduler and tracker, in that order. */
class CallService(val dependencies: List<Any?>)

class CallHandler(val service: CallService)
