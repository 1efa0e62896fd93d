/*
 * Routes a view click to one of three handlers, chosen by the int given at construction, with the
 * stored object cast to the type that handler needs.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.hihonor.adsdk.base.widget.base.CountdownView;
import com.hihonor.servicecardcenter.activity.BaseLauncherActivity;
import com.hihonor.servicecardcenter.activity.BaseLauncherActivity$BackgroundFinishCoroutine;
import com.hihonor.servicecardcenter.player.view.PlayerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ClickDispatcher4 implements View.OnClickListener {
    // Selects which target's click handling runs
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 passes target and view to CountdownView.a, and 1 starts
        // BaseLauncherActivity$BackgroundFinishCoroutine. Any other value, negative included,
        // calls PlayerView.onPlayClick. The target must match the chosen branch's type, or the
        // cast throws ClassCastException.
        int i = this.type;
        if (i == 0) {
            CountdownView.a((CountdownView) this.target, view);
        } else if (i == 1) {
            BaseLauncherActivity baseLauncherActivity = (BaseLauncherActivity) this.target;
            KProperty<Object>[] kPropertyArr = BaseLauncherActivity.delegatedProperties2;
            Intrinsics.checkNotNullParameter(baseLauncherActivity, "this$0");
            // Runs in the activity's lifecycle scope with default start, so the coroutine is
            // scheduled at once and is cancelled when that lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(baseLauncherActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BaseLauncherActivity$BackgroundFinishCoroutine(baseLauncherActivity, null));
        } else {
            PlayerView.onPlayClick((PlayerView) this.target, view);
        }
    }

    /**
     * Nothing checks that obj suits i; a mismatch only shows up when a click arrives.
     */
    public ClickDispatcher4(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
