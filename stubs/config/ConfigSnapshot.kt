// Stand-in for a configuration snapshot.
package config

class ConfigSnapshot(val value: Any?)
