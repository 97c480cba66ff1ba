package camera.control;

import futures.FutureCompleter;

/** Holds the completer of a pending future until it is completed. */
public class CompleterHolder {
    public FutureCompleter completer;

    public CompleterHolder(FutureCompleter completer) {
        this.completer = completer;
    }
}
