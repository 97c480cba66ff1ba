// Stand-in for AndroidX's fragment transition support: a is the platform transition implementation.
package androidx.fragment.app;

public class FragmentTransition {
    public static final FragmentTransitionCompat21 a = new FragmentTransitionCompat21();
}
