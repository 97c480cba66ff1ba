// Stand-in for the map renderer's scale-bar settings builder.
package scalebarsettings

class ScaleBarSettingsBuilder
