// Stand-in for a payment-method list's state: its accounts and selection; copyWith keeps each field whose mask bit is set.
package accountlist

import selection.Selection

data class AccountListState(val accounts: List<*>?, val selection: Selection?) {
    companion object {
        @JvmStatic
        fun copyWith(state: AccountListState, accounts: List<*>?, selection: Selection?, mask: Int) =
            AccountListState(if (mask and 1 != 0) state.accounts else accounts, if (mask and 2 != 0) state.selection else selection)
    }
}

class AccountSource(private val id: String?) {
    fun id() = id
}
