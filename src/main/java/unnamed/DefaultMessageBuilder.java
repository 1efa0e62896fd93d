/*
 * A message builder for LogSettingsMessage that always starts from the message's default instance,
 * whichever constructor is used.
 */
package unnamed;

public final class DefaultMessageBuilder extends MessageBuilder<LogSettingsMessage, DefaultMessageBuilder> implements MessageInfoProvider {
    public DefaultMessageBuilder() {
        super(LogSettingsMessage.getDefaultInstance());
    }

    /**
     * Starts from the same default instance as the no-argument constructor.
     */
    public DefaultMessageBuilder(StateFormatter stateFormatter) {
        super(LogSettingsMessage.getDefaultInstance());
    }
}
