// Stand-in for the plug-in library's reply to a channel message.
package channel;

public interface MessageReply {
    void reply(Object reply);
}
