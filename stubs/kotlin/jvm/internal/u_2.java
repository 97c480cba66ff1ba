// Stand-in for the Kotlin runtime's BooleanRef.
package kotlin.jvm.internal;

public final class u_2 {
    public boolean a;
}
