package camera.video;

import futures.FutureCompleter;

/** Holds the completer of the video provider's future. */
public class ProviderHolder {
    public FutureCompleter completer;
}
