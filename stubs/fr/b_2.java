// Stand-in for the engine's message handler under its shrunk name.
package fr;

import messaging.ChannelHandler;
import messaging.ChannelReply;

public interface b_2 extends ChannelHandler {
    void f(Object message, ie.c_2 reply);

    @Override
    default void onMessage(Object message, ChannelReply reply) {
        f(message, reply::reply);
    }
}
