// Stand-in for the web-view plug-in's registrar: the instances it shares with the Dart side, by identifier, its messenger and codec.
package webview;

import java.util.HashMap;
import java.util.Map;

public class ApiRegistrar {
    public final InstanceManager instanceManager = new InstanceManager();
    public channel.Messenger messenger;

    private final InstanceCodec codec = new InstanceCodec(instanceManager.instances);

    public messaging.StandardCodec getCodec() {
        return codec;
    }

    public static class InstanceManager {
        public final Map<Long, Object> instances = new HashMap<>();

        public void addInstance(Object instance, long identifier) {
            instances.put(identifier, instance);
        }
    }
}
