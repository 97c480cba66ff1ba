// Stand-in for the payments SDK's bank account collection results: CollectBankAccountCanceled canceled, CollectBankAccountCompleted completed with its intent, CollectBankAccountFailed failed; CollectedBankAccount a collected account, read through v_2's links.
package ao

import com.stripe.android.model.StripeIntent

sealed class CollectBankAccountResult

class CollectBankAccountCanceled : CollectBankAccountResult()

class CollectBankAccountCompleted(@JvmField val a: t_2) : CollectBankAccountResult()

class CollectBankAccountFailed(@JvmField val a: Throwable) : CollectBankAccountResult()

class t_2(@JvmField val a: StripeIntent)

class CollectedBankAccount(@JvmField val a: v_2)

class v_2(@JvmField val a: v_2? = null, @JvmField val b: v_2? = null, @JvmField val f: Any? = null)
