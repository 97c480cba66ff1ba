// Stand-in for AndroidX's fragment activity: an activity with its fragment manager.
package androidx.fragment.app;

public class FragmentActivity extends android.app.Activity {
    private final FragmentManager fragmentManager = new FragmentManager();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    /** The default view-model creation extras: the intent's extras as the default arguments. */
    public extras.ViewModelExtras d() {
        return new extras.ViewModelExtras(java.util.Collections.singletonMap("default_args", getIntent() == null ? null : getIntent().getExtras()));
    }
}
