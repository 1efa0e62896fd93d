/*
 * Delivers one skip-silence setting change to the event listener held by vk.a, packaged as a
 * Runnable that can be run later.
 */
package unnamed;

public final class SkipSilenceChangeRunnable implements Runnable {
    public final vk.a listener;
    public final boolean skipSilenceEnabled;

    public SkipSilenceChangeRunnable(vk.a aVar, boolean z) {
        this.listener = aVar;
        this.skipSilenceEnabled = z;
    }

    @Override
    public final void run() {
        vk.a aVar = this.listener;
        boolean z = this.skipSilenceEnabled;
        vk eventListener = aVar.b;
        int i = ev7.a;
        eventListener.onSkipSilenceEnabledChanged(z);
    }
}
