// Stand-in for the app shell's RouteTarget, which the bridge only stores.
package routing

class RouteTarget
