// Stand-in for the payments SDK's event logger.
package core

class EventLogger
