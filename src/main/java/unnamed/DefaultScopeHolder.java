/*
 * Passes ScopeMessage's default instance to the MessageBuilder superclass from both constructors.
 */
package unnamed;

public final class DefaultScopeHolder extends MessageBuilder implements MessageInfoProvider {
    public DefaultScopeHolder() {
        super(ScopeMessage.getDefaultInstance());
    }

    public DefaultScopeHolder(CloudAccountHelper cloudAccountHelper) {
        super(ScopeMessage.getDefaultInstance());
    }
}
