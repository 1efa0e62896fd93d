/*
 * Message builder with two constructors, each starting from a different default instance.
 */
package unnamed;

public final class MessageBuilder2 extends MessageBuilder implements MessageInfoProvider {
    public MessageBuilder2() {
        super(DefaultMessage.getDefaultInstance());
    }

    public MessageBuilder2(RecallUtils recallUtils) {
        super(SettingsProto.getDefaultInstance());
    }
}
