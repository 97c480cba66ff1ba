// Stand-in for a wallet button element: its selection (c), where its state goes (d), its label (e) and lock flag (f); and a form's analytics hooks (a4_2).
package io

import cv.UiValue

class u1_2(@JvmField val c: UiValue, @JvmField val d: (Any?) -> Unit, @JvmField val e: UiValue, @JvmField val f: Boolean)

class a4_2
