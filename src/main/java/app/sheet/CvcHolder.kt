package app.sheet

import activityresult.ActivityResultLauncher
import app.model.Address
import app.shared.FlowValue

/** The sheet parts that re-collect a CVC: its launcher and the sheet state. */
class CvcHolder(val cvcLauncher: CvcLauncher, val stateFlow: FlowValue<SheetRecord?>)

/** Starts the CVC screen through [resultLauncher]. */
class CvcLauncher(val resultLauncher: ActivityResultLauncher)

/** The sheet state: the payment record it shows, if any. */
class SheetRecord(val paymentRecord: PaymentRecord?)

/** A saved payment and its billing address. */
class PaymentRecord(val address: Address?)
