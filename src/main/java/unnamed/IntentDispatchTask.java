/*
 * Runnable that defers routing: when run, it passes the stored intent and the router's target to
 * that router's route method.
 */
package unnamed;

import android.content.Intent;

public final class IntentDispatchTask implements Runnable {
    public final Intent intent;
    public final IntentRouter intentRouter;

    public IntentDispatchTask(IntentRouter intentRouter, Intent intent) {
        this.intentRouter = intentRouter;
        this.intent = intent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IntentRouter intentRouter = this.intentRouter;
        intentRouter.router.route(intentRouter.target, this.intent);
    }
}
