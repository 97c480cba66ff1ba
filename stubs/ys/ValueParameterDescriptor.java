// Stand-in for the reflection library's value parameter descriptor.
package ys;

public interface ValueParameterDescriptor {
}
