// Stand-in for Kotlin's Lambda base class as the obfuscated code names it.
package kotlin.jvm.internal;

public abstract class m_2 extends Lambda<Object> {
    public m_2(int arity) {
        super(arity);
    }
}
