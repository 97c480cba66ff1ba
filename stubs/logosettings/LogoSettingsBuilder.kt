// Stand-in for the map renderer's logo settings builder.
package logosettings

class LogoSettingsBuilder
