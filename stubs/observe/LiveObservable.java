// Stand-in for the camera library's observable backed by live data.
package observe;

import androidx.lifecycle.MediatorLiveData;

public class LiveObservable {
    public final MediatorLiveData liveData = new MediatorLiveData();
}
