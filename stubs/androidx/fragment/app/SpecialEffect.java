// Stand-in for AndroidX's fragment special effect: c.a is the operation it belongs to.
package androidx.fragment.app;

public class SpecialEffect {
    public final Info c;

    public SpecialEffect(SpecialEffectsOperation operation) {
        this.c = new Info(operation);
        operation.effects.add(this);
    }

    public static class Info {
        public final SpecialEffectsOperation a;

        Info(SpecialEffectsOperation a) {
            this.a = a;
        }
    }
}
