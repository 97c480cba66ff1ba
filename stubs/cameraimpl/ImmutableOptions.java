// Stand-in for the camera library's immutable option set.
package cameraimpl;

public class ImmutableOptions extends OptionSet {
    public static final ImmutableOptions EMPTY = new ImmutableOptions();
}
