// Stand-in for an androidx lifecycle owner type that the bridge only stores.
package androidx.lifecycle

class j1_2
