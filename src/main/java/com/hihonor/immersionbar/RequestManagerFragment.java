/*
 * Passes this fragment's lifecycle callbacks on to the DelegateHolderRunnable held in
 * requestManager. Resuming starts it, a configuration change refreshes it, and destruction
 * releases it and drops the reference. Activity creation only checks the bar parameters of an
 * initialized ImmersionBar. Each callback does nothing while requestManager is null, so outside
 * code must assign the delegate for any of this to take effect.
 */
package com.hihonor.immersionbar;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.Objects;

import unnamed.DelegateHolderRunnable;
import unnamed.ImmersionBar;

public final class RequestManagerFragment extends Fragment {
    /**
     * Public and assigned from outside; null means no delegate, and every callback below then
     * skips its work.
     */
    public DelegateHolderRunnable requestManager;

    @Override // android.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        DelegateHolderRunnable delegateHolderRunnable = this.requestManager;
        if (delegateHolderRunnable != null) {
            getResources().getConfiguration();
            ImmersionBar immersionBar = delegateHolderRunnable.request;
            // Only an initialized bar is checked; a null barParams then throws
            // NullPointerException during activity creation.
            if (immersionBar != null && immersionBar.initialized) {
                Objects.requireNonNull(immersionBar.barParams);
            }
        }
    }

    @Override // android.app.Fragment
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        DelegateHolderRunnable delegateHolderRunnable = this.requestManager;
        if (delegateHolderRunnable != null) {
            delegateHolderRunnable.refresh();
        }
    }

    @Override // android.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        DelegateHolderRunnable delegateHolderRunnable = this.requestManager;
        if (delegateHolderRunnable != null) {
            delegateHolderRunnable.release();
            // Cleared after release so a later callback on this fragment cannot reach the released
            // delegate.
            this.requestManager = null;
        }
    }

    @Override // android.app.Fragment
    public final void onResume() {
        super.onResume();
        DelegateHolderRunnable delegateHolderRunnable = this.requestManager;
        if (delegateHolderRunnable != null) {
            delegateHolderRunnable.start();
        }
    }
}
