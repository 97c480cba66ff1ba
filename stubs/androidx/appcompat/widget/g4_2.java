// Stand-in for an appcompat callback (obfuscated).
package androidx.appcompat.widget;

public interface g4_2 {
    void a(int value);
}
