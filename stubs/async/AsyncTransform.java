// Stand-in for the camera library's async function.
package async;

public interface AsyncTransform {
    Object apply(Object input);
}
