// Stand-in for the app shell's widget, which the bridge only stores.
package uiconfig

class UiWidget
