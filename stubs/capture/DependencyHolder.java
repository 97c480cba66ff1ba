// Stand-in for a holder of two dependencies.
package capture;

public class DependencyHolder {
    public final Object primary;
    public final Object secondary;

    public DependencyHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
