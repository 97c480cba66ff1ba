// Stand-in for AndroidX's fragment (obfuscated).
package androidx.fragment.app;

public class d0_2 {
}
