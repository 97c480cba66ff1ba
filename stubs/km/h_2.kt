// Stand-in for bank-link sheet values, passed on as types.
package km

class h_2

class i_2
