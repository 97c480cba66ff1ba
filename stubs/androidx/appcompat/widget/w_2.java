// Stand-in for an obfuscated appcompat holder of one value.
package androidx.appcompat.widget;

public class w_2 {
    public Object a;
}
