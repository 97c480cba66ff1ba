// Stand-in for Kotlin's Unit as the obfuscated code names it.
package lang;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
