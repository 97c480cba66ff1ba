// Stand-in for an appcompat widget type that the bridge only stores.
package androidx.appcompat.widget

class w_2
