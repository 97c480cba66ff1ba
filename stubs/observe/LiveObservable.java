// Stand-in for the camera library's observable backed by live data.
package observe;

import androidx.lifecycle.r0_2;

public class LiveObservable {
    public final r0_2 liveData = new r0_2();
}
