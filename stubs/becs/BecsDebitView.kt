// Stand-in for the payments SDK's BECS debit widget: the form view that its layout inflates into.
package becs

typealias BecsDebitView = BecsDebitFormView
