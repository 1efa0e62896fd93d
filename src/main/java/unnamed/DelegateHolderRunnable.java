/*
 * Creates one aa3 for the host it is given, picking the aa3 constructor by host type, and drives
 * it through start, refresh and release calls. release detaches the keyboard watcher, restores
 * parent-bar state and drops the reference. After that, every other method does nothing, because
 * each one checks request for null first.
 */
package unnamed;

import android.app.Activity;
import android.app.DialogFragment;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class DelegateHolderRunnable implements Runnable {
    /**
     * Stays null when the host is none of the handled types, and again after release.
     */
    public aa3 request;

    public DelegateHolderRunnable(Object methodProvider) {
        // Hosts are tested in order: Activity, AndroidX Fragment, then platform Fragment. Any
        // other object leaves request null.
        if (methodProvider instanceof Activity) {
            if (this.request == null) {

                aa3 bar = new aa3((Activity) methodProvider);
                this.request = bar;
            }
        } else if (methodProvider instanceof Fragment) {
            if (this.request == null) {
                // FragmentAware fragments get their own aa3 overload, which is checked before the
                // plain Fragment one.
                if ((methodProvider instanceof FragmentAware)) {
                    this.request = new aa3((FragmentAware) methodProvider);
                }
                else {
                    this.request = new aa3((Fragment)methodProvider);
                }
            }
        }
        else if (methodProvider instanceof android.app.Fragment && this.request == null) {
            // DialogFragment is tested first because it is also a platform Fragment and would
            // otherwise match the general overload.
            if (methodProvider instanceof DialogFragment) {
                this.request = new aa3((DialogFragment) methodProvider);
            }
            else {
                this.request = new aa3((android.app.Fragment) methodProvider);
            }
        }
    }

    public final void refresh() {
        if (this.request != null) {
            this.request.d();
            if (this.request != null && this.request.q) {
                Objects.requireNonNull(this.request.l);
            }
        }
    }

    public final void release() {
        if (this.request != null) {
            if (this.request.a_4 != null) {
                // The watcher is only handled when the bar has an Activity in a_4.
                KeyboardWatcher keyboardWatcher = this.request.o;
                if (keyboardWatcher != null) {
                    // The listener is removed only while listening is set, and the flag is then
                    // cleared, so a repeated release cannot remove it twice. o is nulled whether
                    // or not it was listening.
                    if (keyboardWatcher.listening) {
                        keyboardWatcher.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardWatcher);
                        keyboardWatcher.listening = false;
                    }
                    this.request.o = null;
                }
            }
            // When k is set, the parent bar h has its s value copied into its settings'
            // restoredValue and is reapplied with l(), unless hideMode is 4.
            if (request.k) {
                aa3 parentBar = this.request.h;
                if (parentBar != null) {
                    // Hand the parent bar's state back to its settings before reapplying them.
                    BarSettings settings = parentBar.l;
                    settings.restoredValue = parentBar.s;
                    if (settings.hideMode != 4) {
                        parentBar.l();
                    }
                }
            }
            // Clearing q and then request turns later start, refresh and release calls into
            // no-ops.
            this.request.q = false;
            this.request = null;
        }
    }

    public final void start() {
        // Reapplies through l() only when i is false and q is true. It skips this when settings
        // are missing or hideMode is 4, the same hideMode guard that release uses.
        if (this.request != null &&
                ! this.request.i && this.request.q) {
            BarSettings settings = this.request.l;
            if (settings != null && settings.hideMode != 4) {
                this.request.l();
            }
        }
    }

    @Override
    public final void run() {
        if (this.request != null) {
            Activity owner = this.request.a_4;
            if (owner != null) {
                new BarMetrics(owner);
                throw null;
            }
        }
    }
}
