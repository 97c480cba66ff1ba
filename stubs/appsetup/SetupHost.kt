// Stand-in for the app shell's SetupHost, which the bridge only stores.
package appsetup

class SetupHost
