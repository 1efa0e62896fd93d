/*
 * Protobuf-lite builder; each constructor starts it from a different message type's default
 * instance.
 */
package unnamed;

public final class ProtoBuilder2 extends MessageBuilder implements MessageInfoProvider {

    public ProtoBuilder2() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ProtoBuilder2(CloudAccountHelper cloudAccountHelper) {
        super(CardInfo2.getDefaultInstance());
    }
}
