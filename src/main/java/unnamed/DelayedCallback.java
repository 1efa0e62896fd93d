/*
 * Runnable that calls the owner's pending work only if the owner's token still matches the one
 * captured when the callback was made. Example: a callback built with token 5 does nothing if the
 * owner has since moved currentToken to 6.
 */
package unnamed;

public final class DelayedCallback implements Runnable {
    public final DelayedTaskOwner owner;
    public final long token;

    public DelayedCallback(DelayedTaskOwner owner, long token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public void run() {
        DelayedTaskOwner owner2 = owner;
        // Comparing tokens lets an earlier posted callback that was not removed become a no-op
        // once a newer one replaces it.
        if (token == owner2.currentToken) {
            owner2.runPending();
        }
    }
}
