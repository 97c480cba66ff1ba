// Stand-in for a wallet button element: its selection (c), where its state goes (d), its label (e) and lock flag (f); and a form's analytics hooks (WalletButtonElementMarker).
package io

import cv.UiValue

class WalletButtonElement(@JvmField val c: UiValue, @JvmField val d: (Any?) -> Unit, @JvmField val e: UiValue, @JvmField val f: Boolean)

class WalletButtonElementMarker
