// Stand-in for the camera library's processor input.
package async;

public class TransformInput {
}
