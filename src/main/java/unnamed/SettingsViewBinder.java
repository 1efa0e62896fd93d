package unnamed;

import com.hihonor.servicecardcenter.feature.person.databinding.ActivityExtraServiceBinding;
import com.hihonor.servicecardcenter.feature.person.presentation.ui.SettingActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SettingsViewBinder extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }
}
