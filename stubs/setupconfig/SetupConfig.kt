// Stand-in for the app shell's SetupConfig, which the bridge only stores.
package setupconfig

class SetupConfig
