/*
 * Mirrors the improve-plan switch into the view model's ExpandBean and into the local switch
 * service_center_improve_plan, stored as "on" or "off".
 */
package unnamed;

import android.widget.CompoundButton;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.ExtendActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ImprovePlanCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ ExtendActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ExtendActivity this_ = this.activity;
        int i = ExtendActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        ExpandBean expandBean = (ExpandBean) ((ExtendViewModel) this_.getViewModel()).getExpandBean().getValue();
        String str = "off";
        // The local switch is written even when the ExpandBean is null; only the bean update is
        // skipped.
        if (z) {
            if (expandBean != null) {
                expandBean.isPlanChecked = true;
            }
            str = "on";
        } else if (expandBean != null) {
            expandBean.isPlanChecked = false;
        }
        SwitchesManager.INSTANCE.updateOneLocalSwitch2(AppContext.getContext(), "service_center_improve_plan", str);
    }

    public ImprovePlanCheckListener(ExtendActivity extendActivity) {
        this.activity = extendActivity;
    }
}
