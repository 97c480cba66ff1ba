// Stand-in for bank-link sheet values, passed on as types.
package km

class SheetValue

class SheetResultValue
