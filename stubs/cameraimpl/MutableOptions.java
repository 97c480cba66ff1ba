// Stand-in for the camera library's mutable option set.
package cameraimpl;

public class MutableOptions extends OptionSet {
    public static MutableOptions from(OptionSet source) {
        MutableOptions copy = new MutableOptions();
        copy.values.putAll(source.values);
        return copy;
    }
}
