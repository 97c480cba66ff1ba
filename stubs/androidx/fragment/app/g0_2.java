// Stand-in for AndroidX's fragment activity (obfuscated): x is its fragment manager.
package androidx.fragment.app;

public class g0_2 extends FragmentActivity {
    public u0_2 x() {
        return getSupportFragmentManager();
    }
}
