// Stand-in for the bank-link models: an account (id), an institution, an auth-flow link, and content that holds items.
package financialmodel

class FinancialAccount(@JvmField val id: String)

class Institution(@JvmField val id: String)

class AuthFlowLink(@JvmField val url: String)

class ContentHolder(@JvmField val data: Data) {
    class Data(@JvmField val items: List<*>)
}
