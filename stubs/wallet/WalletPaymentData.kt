// Stand-in for the wallet API's payment data: its JSON text.
package wallet

class WalletPaymentData(val json: String)
