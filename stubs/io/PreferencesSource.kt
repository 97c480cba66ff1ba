// Stand-in for the payments SDK's preferences source: the context whose preferences it reads.
package io

class PreferencesSource(@JvmField val a: android.content.Context)
