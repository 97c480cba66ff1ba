// Stand-in for a service client built from its settings.
package clients

class ServiceClient(val settings: settings.ClientSettings)
