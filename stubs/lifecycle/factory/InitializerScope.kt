// Stand-in for the lifecycle library's view-model initializer scope.
package lifecycle.factory

class InitializerScope
