// Stand-in for the camera library's output file options: the file and the callback told of it.
package output;

import java.io.File;

public class FileTarget {
    public final File file;
    public final OutputCallback callback;

    public FileTarget(File file, OutputCallback callback) {
        this.file = file;
        this.callback = callback;
    }
}
