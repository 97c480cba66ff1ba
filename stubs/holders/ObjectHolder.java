// Stand-in for a pair of values.
package holders;

public class ObjectHolder {
    public Object first;
    public Object second;

    public ObjectHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
