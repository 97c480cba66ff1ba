// Stand-in for the compat window-insets builder of one API range.
package insets;

public class Api29InsetsBuilder {
}
