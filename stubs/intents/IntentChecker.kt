// Stand-in for the SDK's intent checker.
package intents

class IntentChecker(@JvmField val application: android.app.Application)
