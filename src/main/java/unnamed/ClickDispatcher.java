/*
 * Routes a view click to one of four handlers chosen by the kind given at construction, and casts
 * the stored target to the type that handler expects. Kinds 0, 1 and 2 pass the click to ad,
 * video-holder and activity helpers. Any other kind handles the confirm button of the WebActivity
 * dialog: it disables the button, plays one slide animation on each dialog view that is present,
 * reports the dialog result and launches a coroutine that carries on the confirm work.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.holder.VideoViewHolder;
import com.hihonor.android.support.ui.BaseActivity;
import com.hihonor.servicecenter.R;
import com.hihonor.hosmananger.appinstall.activity.WebActivity;

import hosmanager.WebDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must match the target's type, or the cast there throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                com.hihonor.adsdk.base.q.b.b((BaseAd) this.target, view);
                return;
            case 1:
                VideoViewHolder.f((VideoViewHolder) this.target, view);
                return;
            case 2:
                BaseActivity.b((BaseActivity) this.target, view);
                return;
            default:
                WebActivity webActivity = (WebActivity) this.target;
                int flag = WebActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(webActivity, "");
                WebDialogBinding binding = webActivity.binding;
                View contentView = null;
                // The binding may be null, so each view lookup below is null-guarded and a missing
                // view is skipped.
                View confirmButton = binding != null ? binding.confirmButton : null;
                if (confirmButton != null) {
                    // A disabled button gets no further clicks, so the report and the launch below
                    // cannot run twice from repeated taps.
                    confirmButton.setEnabled(false);
                }
                // A single Animation instance is started on all four views.
                Animation animation = AnimationUtils.loadAnimation(webActivity, R.anim.hos_translate_suspend_dialog);
                WebDialogBinding dialogBinding = webActivity.binding;
                View dialogView = dialogBinding != null ? dialogBinding.dialogView : null;
                if (dialogView != null) {
                    dialogView.startAnimation(animation);
                }
                WebDialogBinding maskBinding = webActivity.binding;
                View maskView = maskBinding != null ? maskBinding.maskView : null;
                if (maskView != null) {
                    maskView.startAnimation(animation);
                }
                WebDialogBinding titleBinding = webActivity.binding;
                View titleView = titleBinding != null ? titleBinding.titleView : null;
                if (titleView != null) {
                    titleView.startAnimation(animation);
                }
                WebDialogBinding contentBinding = webActivity.binding;
                if (contentBinding != null) {
                    contentView = contentBinding.contentView;
                }
                if (contentView != null) {
                    contentView.startAnimation(animation);
                }
                DialogRecallInfo hmInnerModel = webActivity.dataModel;
                WebActivityCallback callback = new WebActivityCallback(webActivity);
                Intrinsics.checkNotNullParameter(hmInnerModel, "dataModel");
                // The result is reported before the coroutine is launched, with the fixed value
                // "1" for this button.
                DialogTrackUtils.reportDialogResultEvent(hmInnerModel, "1");
                CloseableKeyedElement closeableKeyedElement = AppConstants.dispatcher;
                // The coroutine runs on a scope built from d64.a, and onClick returns without
                // waiting for it; the callback wraps the activity so the coroutine can use it.
                BuildersKt.launch(SystemUtils2.createScope(d64.a), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecallConfirmCoroutine(webActivity, hmInnerModel, callback, null));
                return;
        }
    }

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
