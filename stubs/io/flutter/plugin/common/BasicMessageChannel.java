// Stand-in for the Flutter engine's message channel: its reply is the messenger stand-in's channel reply.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
    public interface Reply<T> extends messaging.ChannelReply {
    }
}
