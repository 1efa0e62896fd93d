package unnamed;

import com.hihonor.servicecardcenter.feature.person.databinding.ActivityAccountBindDetailBinding;
import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindDetailActivity;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;

public final class UnbindButtonObserver extends LambdaWrapper implements FunctionWrapper2 {
    public final AccountBindDetailActivity activity;

    @Override
    public final Object invoke(Object p0) {
        Boolean bool = (Boolean) p0;
        LogUtils.Shared.d("observe it : " + bool);
        // true shows the loading text and disables the button. false clears the text and
        // re-enables it. A null value throws on unboxing.
        if (bool) {
            ((ActivityAccountBindDetailBinding) activity.getBinding()).unBindBtn
                    .setWaitingEnable(true,
                    activity.getString(com.hihonor.servicecenter.feature_person.R.string.personal_account_Unbind_loading_content));
            ((ActivityAccountBindDetailBinding) activity.getBinding()).unBindBtn.setEnabled(false);
        } else {
            ((ActivityAccountBindDetailBinding) activity.getBinding()).unBindBtn.setWaitingEnable(false, "");
            ((ActivityAccountBindDetailBinding) activity.getBinding()).unBindBtn.setEnabled(true);
        }
        return Unit.INSTANCE;
    }

    public UnbindButtonObserver(final AccountBindDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
