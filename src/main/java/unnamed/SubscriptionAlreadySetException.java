/*
 * Unchecked IllegalStateException carrying the fixed message "Subscription already set!" and no
 * cause.
 */
package unnamed;

public final class SubscriptionAlreadySetException extends IllegalStateException {
    private static final long serialVersionUID = 1644750035281290266L;

    public SubscriptionAlreadySetException() {
        super("Subscription already set!");
    }
}
