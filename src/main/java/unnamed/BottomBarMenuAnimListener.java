/*
 * Animator listener for a BottomAppBar. When an animation ends without being cancelled, it may
 * rebuild the bar's menu, and then it runs an ActionMenuTranslateRunnable on the menu view with
 * the stored gravity and animate flag. The runnable is posted to the view's message queue when the
 * menu was rebuilt, and it runs at once otherwise.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarMenuAnimListener extends AnimatorListenerAdapter {
    /**
     * Set only by onAnimationCancel. An Animator still calls onAnimationEnd after a cancel, so
     * this flag keeps the end logic from running in that case.
     */
    public boolean cancelled;
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int menuGravity;
    public final boolean animateMenu;

    public BottomBarMenuAnimListener(BottomAppBar bottomAppBar, ActionMenuView menuView, int menuGravity, boolean animateMenu) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.menuGravity = menuGravity;
        this.animateMenu = animateMenu;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            BottomAppBar bar = this.bottomAppBar;
            int pendingMenu = bar.U;
            boolean menuReplaced = pendingMenu != 0;
            // Swap in the pending menu before translating the menu view
            if (pendingMenu != 0) {
                // U is set back to zero before the menu is rebuilt, so a later end event finds
                // nothing to replace and only translates.
                bar.U = 0;
                bar.getMenu().clear();
                bar.n(pendingMenu);
            }

            bar = this.bottomAppBar;
            ActionMenuView view = this.menuView;
            int gravity = this.menuGravity;
            boolean animate = this.animateMenu;
            ActionMenuTranslateRunnable translateTask = new ActionMenuTranslateRunnable(bar, view, gravity, animate);
            // After a rebuild the translation waits for the view's queue instead of running
            // inline; with no rebuild it runs synchronously inside onAnimationEnd.
            if (menuReplaced) {
                view.post(translateTask);
            } else {
                translateTask.run();
            }

        }
    }
}
