package unnamed;

/**
 * Message builder seeded with ProtoMessage6's default, or with CardConfigMessage's when given a
 * CloudAccountHelper, which is not otherwise used.
 */
public final class DefaultBinder extends MessageBuilder implements MessageInfoProvider {
    public DefaultBinder() {
        super(ProtoMessage6.getDefaultInstance());
    }

    public DefaultBinder(CloudAccountHelper cloudAccountHelper) {
        super(CardConfigMessage.getDefaultInstance());
    }
}
