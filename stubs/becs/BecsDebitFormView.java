// Stand-in for the payments SDK's BECS debit form view: a plain view so that layouts inflate it.
package becs;

import android.content.Context;
import android.util.AttributeSet;

public class BecsDebitFormView extends android.widget.FrameLayout {
    public BecsDebitFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
