/*
 * Message builder whose two constructors both start from the default FloatListMessage instance.
 */
package unnamed;

public final class DefaultModule extends MessageBuilder implements
    MessageInfoProvider {
    public DefaultModule() {
        super(FloatListMessage.getDefaultInstance());
    }

    public DefaultModule(SystemUtils2 marker) {
        super(FloatListMessage.getDefaultInstance());
    }
}
