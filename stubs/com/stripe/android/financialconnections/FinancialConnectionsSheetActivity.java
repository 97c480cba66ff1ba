// Stand-in for the payments SDK's bank-link sheet activity.
package com.stripe.android.financialconnections;

public class FinancialConnectionsSheetActivity extends android.app.Activity {
    public static final Object H0 = new Object();
    public final SheetViewModel viewModel = new SheetViewModel();

    public static class SheetViewModel {
        public final kotlinx.coroutines.flow.MutableStateFlow<Object> stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        public Object closedState, result;

        public void closeWithResult(Object state, Object result) {
            closedState = state;
            this.result = result;
        }
    }
}
