package unnamed

import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.feature.person.presentation.ui.SettingActivity

/*
 * The setting page's switch observers. The switches write their LiveData through two-way binding;
 * each observer saves the new state with ExtraServiceViewModel.changeState, which skips a state
 * already stored (so the first delivery of the current value changes nothing). The type is the
 * switch_type of the switch events: 0 recommend, 1 improvement plan, 2 participate activity.
 */

/** The improvement plan switch ("service_center_improve_plan", type 1). */
class ImproveSwitchListener(private val activity: SettingActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        activity.getViewModel().changeState(value ?: return, "service_center_improve_plan", 1)
    }
}

/** The participate-activity switch ("service_center_participate_activity", type 2). */
class ParticipateSwitchListener(private val activity: SettingActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        activity.getViewModel().changeState(value ?: return, "service_center_participate_activity", 2)
    }
}

/** The personalized recommendation switch ("service_center_recommend", type 0). */
class SettingRecommendSwitchListener(private val activity: SettingActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        activity.getViewModel().changeState(value ?: return, "service_center_recommend", 0)
    }
}

/**
 * The result of the recommendation agreement (RECOMMEND_PRIVACY_EVENT): a refusal turns the
 * recommend switch off, a consent turns it on; other events are ignored.
 */
class RecommendPrivacyObserver(private val viewModel: ExtraServiceViewModel) : Observer<String?> {
    override fun onChanged(value: String?) {
        when (value) {
            "recommend_privacy_cancel" -> viewModel.recommend.value = false
            "recommend_privacy_confirm" -> viewModel.recommend.value = true
        }
    }
}
