// Stand-in for AndroidX's fragment transition implementation (obfuscated).
package androidx.fragment.app;

public class h1_2 {
}
