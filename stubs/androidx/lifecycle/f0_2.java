// Stand-in for AndroidX's lifecycle owner (obfuscated).
package androidx.lifecycle;

public class f0_2 {
}
