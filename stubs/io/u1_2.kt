// Stand-in for a wallet button element: its selection (c), where its state goes (d), its label (e) and lock flag (f); and a form's analytics hooks (a4_2).
package io

class u1_2(@JvmField val c: cv.o1_2, @JvmField val d: (Any?) -> Unit, @JvmField val e: cv.o1_2, @JvmField val f: Boolean)

class a4_2
