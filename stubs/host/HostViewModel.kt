// Stand-in for the host library's view-model marker interface.
package host

interface HostViewModel
