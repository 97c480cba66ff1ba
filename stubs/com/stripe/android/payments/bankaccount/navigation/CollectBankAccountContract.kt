// Stand-in for the payments SDK's bank-account collection contract.
package com.stripe.android.payments.bankaccount.navigation

import contracts.ResultContract

class CollectBankAccountContract : ResultContract<Any?, Any?>()
