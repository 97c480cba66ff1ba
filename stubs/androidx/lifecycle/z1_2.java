// Stand-in for AndroidX's lifecycle observer (obfuscated).
package androidx.lifecycle;

public class z1_2 {
}
