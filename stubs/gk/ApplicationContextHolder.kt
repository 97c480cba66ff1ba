// Stand-in for a holder of the application context.
package gk

class ApplicationContextHolder(@JvmField val a: android.content.Context)
