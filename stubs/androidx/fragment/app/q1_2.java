// Stand-in for AndroidX's fragment special-effects operation (obfuscated): c is its fragment, c(effect) completes an effect.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class q1_2 {
    public final Fragment c;
    public final List<f_2> effects = new ArrayList<>();

    public q1_2(Fragment fragment) {
        this.c = fragment;
    }

    public void c(f_2 effect) {
        effects.remove(effect);
    }
}
