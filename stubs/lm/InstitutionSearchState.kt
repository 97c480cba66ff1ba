// Stand-in for the bank-link institution search state: its query (b).
package lm

class InstitutionSearchState(@JvmField val b: String?)
