// Stand-in for the compat content info of a committed content URI, also the image processor that takes requests.
package support;

import android.content.ClipDescription;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

public class ContentHandle {
    public final Uri uri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final List<ProcessRequest> processed = new ArrayList<>();

    public ContentHandle(Uri uri, ClipDescription description, Uri linkUri, int kind, int flags) {
        this.uri = uri;
        this.description = description;
        this.linkUri = linkUri;
    }

    public Object process(ProcessRequest request) {
        processed.add(request);
        return request;
    }
}
