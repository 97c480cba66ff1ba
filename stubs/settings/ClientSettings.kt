// Stand-in for a service client's settings.
package settings

class ClientSettings
