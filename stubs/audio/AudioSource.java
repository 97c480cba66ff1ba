// Stand-in for the recorder's audio source; states count from 1 (1: configured, 2: started, 3: released).
package audio;

import java.util.concurrent.Executor;

import holders.ObjectHolder;

public class AudioSource {
    public int state = 1;
    public Executor callbackExecutor;
    public ObjectHolder callback;
}
