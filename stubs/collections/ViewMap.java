// Stand-in for the fragment library's map of shared-element views.
package collections;

public class ViewMap {
}
