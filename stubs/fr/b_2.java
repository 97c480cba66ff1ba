// Stand-in for the engine's message handler under its shrunk name.
package fr;

import io.flutter.plugin.common.BasicMessageChannel;

public interface b_2 extends BasicMessageChannel.MessageHandler<Object> {
    void f(Object message, ie.c_2 reply);

    @Override
    default void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        f(message, reply::reply);
    }
}
