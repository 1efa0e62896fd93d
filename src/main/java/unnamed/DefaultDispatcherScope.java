package unnamed;

/**
 * Message builder seeded with the SettingsMessage default when given a helper, otherwise
 * ServiceSettingsMessage's.
 */
public final class DefaultDispatcherScope extends MessageBuilder implements MessageInfoProvider {
    public DefaultDispatcherScope(CloudAccountHelper helper) {
        super(SettingsMessage.getDefaultInstance());
    }

    public DefaultDispatcherScope() {
        super(ServiceSettingsMessage.getDefaultInstance());
    }
}
