// Stand-in for the app shell's UiConfig, which the bridge only stores.
package uiconfig

class UiConfig
