// Stand-in for the bank-link SDK's payment configuration, which the session view model only holds.
package data.payment

interface PaymentConfig
