package unnamed;

public final class DefaultScopeProvider extends MessageBuilder implements MessageInfoProvider {
    public DefaultScopeProvider() {
        super(DefaultScopeMessage.getDefaultInstance());
    }

    // Marker constructor; starts from the default instance of DefaultScopeMessage.
    public DefaultScopeProvider(BuilderMarker marker) {
        super(DefaultScopeMessage.getDefaultInstance());
    }
}
