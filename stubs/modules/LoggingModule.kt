// Stand-in for the DI module of logging.
package modules

class LoggingModule(@JvmField val id: Int)
