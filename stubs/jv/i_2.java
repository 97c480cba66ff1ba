// Stand-in for the obfuscated unknown-field error of kotlinx-serialization.
package jv;

public class i_2 extends kotlinx.serialization.SerializationException {
    public i_2(int index) {
        super("An unknown field for index " + index);
    }
}
