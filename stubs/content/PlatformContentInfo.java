// Stand-in for the platform content info of a committed content URI (API 25 and up).
package content;

import android.content.ClipDescription;
import android.net.Uri;

public class PlatformContentInfo {
    public final Uri uri;

    public PlatformContentInfo(Uri uri, ClipDescription description, Uri linkUri) {
        this.uri = uri;
    }
}
