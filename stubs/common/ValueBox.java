// Stand-in for a holder of one value.
package common;

public class ValueBox {
    public Object value;
}
