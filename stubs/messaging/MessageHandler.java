// Stand-in for the plug-in library's channel handler: answers a message through its reply.
package messaging;

import io.flutter.plugin.common.BasicMessageChannel;

public interface MessageHandler extends BasicMessageChannel.MessageHandler<Object> {
    void handleMessage(Object message, channel.MessageReply reply);

    @Override
    default void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        handleMessage(message, reply::reply);
    }
}
