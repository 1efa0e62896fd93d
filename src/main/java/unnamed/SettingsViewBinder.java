package unnamed;

import com.hihonor.servicecardcenter.feature.person.databinding.ActivityExtraServiceBinding;
import com.hihonor.servicecardcenter.feature.person.presentation.ui.SettingActivity;

public final class SettingsViewBinder extends LambdaBase implements Func0 {
    public final SettingActivity activity;

    public SettingsViewBinder(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AccessibilityHelper accessibilityHelper = AccessibilityHelper.INSTANCE;
        accessibilityHelper.applyTo(((ActivityExtraServiceBinding) this.activity.getBinding()).llAbout);
        accessibilityHelper.applyTo(((ActivityExtraServiceBinding) this.activity.getBinding()).llGesture);
        accessibilityHelper.applyTo(((ActivityExtraServiceBinding) this.activity.getBinding()).updateCard);
        return VoidResult.INSTANCE;
    }
}
