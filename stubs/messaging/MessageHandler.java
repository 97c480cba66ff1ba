// Stand-in for the plug-in library's channel handler: answers a message through its reply.
package messaging;

public interface MessageHandler extends ChannelHandler {
    void handleMessage(Object message, channel.MessageReply reply);

    @Override
    default void onMessage(Object message, ChannelReply reply) {
        handleMessage(message, reply::reply);
    }
}
