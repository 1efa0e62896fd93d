/*
 * Shared encoder that casts its two arguments to a message and a writer. Its class initializer
 * passes an Encoder built with 1 for ProtoMessage5 through j01 and me.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder2 implements Mapper3 {
    public static final MessageEncoder2 instance = new MessageEncoder2();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProtoMessage protoMessage = (ProtoMessage) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
        // This encoder has no implementation and always fails.
        throw null;
    }

    static {
        j01.a(me.d(ProtoMessage5.class, new Encoder(1)));
    }
}
