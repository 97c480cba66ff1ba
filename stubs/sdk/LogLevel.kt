// Stand-in for the app-events SDK's logging behaviours.
package sdk

enum class LogLevel { APP_EVENTS }
