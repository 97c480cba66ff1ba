// Stand-in for AndroidX's fragment activity: an activity with its fragment manager.
package androidx.fragment.app;

public class FragmentActivity extends android.app.Activity {
    private final u0_2 fragmentManager = new u0_2();

    public u0_2 getSupportFragmentManager() {
        return fragmentManager;
    }
}
