/*
 * Message builder seeded with a default proto instance chosen by constructor overload; the tag
 * arguments are never read and only select the overload.
 */
package unnamed;

public final class DefaultDispatch extends MessageBuilder  implements MessageInfoProvider {

    public DefaultDispatch() {
        super(ProtoMessage3.getDefaultInstance());
    }

    public DefaultDispatch(AlternateMessageTag tag) {
        super(AlternateProtoMessage.getDefaultInstance());
    }

    public DefaultDispatch(SecondaryMessageTag tag) {
        super(SecondaryProtoMessage.getDefaultInstance());
    }

}
