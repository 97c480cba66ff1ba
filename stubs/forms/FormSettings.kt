// Stand-in for the bank form's settings.
package forms

class FormSettings(val billingDetailsCollection: Any?)
