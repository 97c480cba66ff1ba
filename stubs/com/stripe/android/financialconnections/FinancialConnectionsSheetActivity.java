// Stand-in for the payments SDK's bank-link sheet activity.
package com.stripe.android.financialconnections;

public class FinancialConnectionsSheetActivity extends android.app.Activity {
    public static final Object H0 = new Object();
}
