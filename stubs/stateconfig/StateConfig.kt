// Stand-in for the app shell's StateConfig, which the bridge only stores.
package stateconfig

class StateConfig
