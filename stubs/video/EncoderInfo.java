// Stand-in for the video encoder's capabilities.
package video;

public class EncoderInfo {
}
