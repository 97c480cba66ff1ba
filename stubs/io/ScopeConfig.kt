// Stand-in for the scope configuration that the bridge only stores.
package io

class ScopeConfig
