// Stand-in for the sign-in plug-in's result: replies [value] on success, the wrapped error else.
package auth;

import channel.MessageReply;
import codec.ReplyWrapper;
import java.util.ArrayList;

public class ReplyAdapter {
    private final ArrayList<Object> list;
    private final MessageReply reply;
    public final int kind;

    public ReplyAdapter(ArrayList<Object> list, MessageReply reply, int kind) {
        this.list = list;
        this.reply = reply;
        this.kind = kind;
    }

    public void success(Object value) {
        list.add(0, value);
        reply.reply(list);
    }

    public void error(Throwable error) {
        reply.reply(ReplyWrapper.wrapError(error));
    }
}
