// Stand-in for an appcompat callback (obfuscated).
package androidx.appcompat.widget;

public interface f1_2 {
    void b(int value);
}
