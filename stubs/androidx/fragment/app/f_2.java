// Stand-in for AndroidX's fragment special effect (obfuscated): c.a is the operation it belongs to.
package androidx.fragment.app;

public class f_2 {
    public final Info c;

    public f_2(q1_2 operation) {
        this.c = new Info(operation);
        operation.effects.add(this);
    }

    public static class Info {
        public final q1_2 a;

        Info(q1_2 a) {
            this.a = a;
        }
    }
}
