// Stand-in for the camera library's image-processor call: hands the request to the processor.
package capture;

import java.util.Objects;
import java.util.concurrent.Callable;
import support.ContentHandle;
import support.ProcessRequest;

public class Task implements Callable<Object> {
    public final int kind;
    public final ContentHandle processor;
    public final ProcessRequest request;

    public Task(int kind, ContentHandle processor, ProcessRequest request) {
        this.kind = kind;
        this.processor = processor;
        this.request = request;
    }

    @Override
    public Object call() {
        return Objects.requireNonNull(processor, "processor").process(request);
    }
}
