// Stand-in for the activity library's base activity: runs its back-callback observers once created.
package base;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ActivityHost extends Activity {
    public final List<Runnable> backCallbacks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (Runnable callback : backCallbacks) {
            callback.run();
        }
    }
}
