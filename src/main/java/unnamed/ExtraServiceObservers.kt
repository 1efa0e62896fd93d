package unnamed

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.contract.account.IAccountInfo
import com.hihonor.servicecardcenter.feature.person.presentation.ui.ExtraServiceActivity

/*
 * The extra-service page's switch listeners and observers. Each switch saves its new state with
 * ExtraServiceViewModel.changeState, as the setting page's observers do; the type is the switch_type
 * of the switch events: 1 improvement plan, 2 participate activity.
 */

/** The improvement plan switch ("service_center_improve_plan", type 1). */
class ImprovementPlanSwitchListener(private val activity: ExtraServiceActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.viewModel.changeState(isChecked, "service_center_improve_plan", 1)
    }
}

/** The participate-activity switch ("service_center_participate_activity", type 2). */
class ParticipateActivitySwitchListener(private val activity: ExtraServiceActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.viewModel.changeState(isChecked, "service_center_participate_activity", 2)
    }
}

/** A changed login: false without an account id, otherwise true when the age group resolves to 2. */
class AccountIdObserver(private val viewModel: ExtraServiceViewModel) : Observer<IAccountInfo?> {
    override fun onChanged(value: IAccountInfo?) {
        val noAccount = value?.accountId().isNullOrEmpty()
        viewModel.teenageStateLiveData.postValue(!noAccount && AccountTypeManager.resolveAgeGroup(false) == 2)
    }
}

/** A teenage account hides the recommendation and participate-activity rows. */
class ExtraServiceDataObserver(private val activity: ExtraServiceActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val visibility = if (value == true) View.GONE else View.VISIBLE
        activity.binding.llRecommended.visibility = visibility
        activity.binding.participateActivity.visibility = visibility
    }
}
