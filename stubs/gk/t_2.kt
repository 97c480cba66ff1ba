// Stand-in for a holder of the application context.
package gk

class t_2(@JvmField val a: android.content.Context)
