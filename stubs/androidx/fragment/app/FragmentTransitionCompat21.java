// Stand-in for AndroidX's fragment transition implementation.
package androidx.fragment.app;

public class FragmentTransitionCompat21 {
}
