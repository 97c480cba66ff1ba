// Stand-in for AndroidX's fragment special-effects operation: c is its fragment, c(effect) completes an effect.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class SpecialEffectsOperation {
    public final Fragment c;
    public final List<SpecialEffect> effects = new ArrayList<>();

    public SpecialEffectsOperation(Fragment fragment) {
        this.c = fragment;
    }

    public void c(SpecialEffect effect) {
        effects.remove(effect);
    }
}
