/*
 * Runnable that performs one of two actions on target, chosen by kind.
 */
package unnamed;

import com.hihonor.adsdk.video.player.BasePlayer;

public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelegatingRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Kind 0 runs target as a Workers.Delegate; any other kind releases target as a
        // BasePlayer. target must therefore be of the type its kind expects.
        switch (this.kind) {
            case 0:
                ((Workers.Delegate) this.target).execute();
                return;
            default:
                BasePlayer.release((BasePlayer) this.target);
                return;
        }
    }
}
