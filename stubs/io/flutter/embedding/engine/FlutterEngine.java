// Stand-in for the Flutter engine: its messenger hands each channel's messages, as they are, to the handler set for it and the reply back.
package io.flutter.embedding.engine;

import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BasicMessageChannel.Reply;
import java.util.HashMap;
import java.util.Map;

public class FlutterEngine {
    private final Map<String, MessageHandler<Object>> handlers = new HashMap<>();

    public void setMessageHandler(String channel, MessageHandler<Object> handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    /** With no handler on the channel the reply is null, as when nothing listens. */
    public void send(String channel, Object message, Reply<Object> reply) {
        MessageHandler<Object> handler = handlers.get(channel);
        Reply<Object> answer = reply != null ? reply : r -> { };
        if (handler == null) answer.reply(null);
        else handler.onMessage(message, answer);
    }
}
