/*
 * Observer for the unbind-in-progress flag that switches the activity's unbind button between a
 * disabled waiting state with loading text and an enabled idle state.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.person.databinding.ActivityAccountBindDetailBinding;
import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindDetailActivity;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecardcenter.activity.MvvmBaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnbindButtonObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AccountBindDetailActivity activity;

    @Override
    public final Unit invoke(Object p0) {
        // The argument must be a Boolean. A null value throws when unboxed in the check below.
        Boolean bool = (Boolean) p0;
        LogUtils.Companion.d("observe it : " + bool);
        // true shows the loading text and disables the button to block repeat taps. false clears
        // the text and enables it again.
        if (bool) {
            ((ActivityAccountBindDetailBinding) ((MvvmBaseActivity<?, ?>) activity).getBinding()).unBindBtn
                    .setWaitingEnable(true,
                    activity.getString(com.hihonor.servicecenter.feature_person.R.string.personal_account_Unbind_loading_content));
            ((ActivityAccountBindDetailBinding) ((MvvmBaseActivity<?, ?>) activity).getBinding()).unBindBtn.setEnabled(false);
        } else {
            ((ActivityAccountBindDetailBinding) ((MvvmBaseActivity<?, ?>) activity).getBinding()).unBindBtn.setWaitingEnable(false, "");
            ((ActivityAccountBindDetailBinding) ((MvvmBaseActivity<?, ?>) activity).getBinding()).unBindBtn.setEnabled(true);
        }
        return Unit.INSTANCE;
    }

    public UnbindButtonObserver(final AccountBindDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
