// Stand-in for the video encoder factory.
package video;

public class EncoderFactory {
}
