package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.AppInfoData
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.PrivacyPolicyData
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.ServiceInfoData
import com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils

/** Visibility and margin helpers the card detail page uses on its buttons. */
object ViewExtension {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** gone = true removes the view from the layout; false keeps its space (INVISIBLE). */
    fun hide(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.INVISIBLE
    }

    fun updateMargins(params: ViewGroup.MarginLayoutParams, left: Int, top: Int, right: Int, bottom: Int) {
        params.setMargins(left, top, right, bottom)
    }
}

/** True when the click repeats within the double-click window and must be ignored. */
object ClickFilter {
    fun filter(view: View?): Boolean = DoubleClickUtils.isDoubleClick(view)
    @JvmStatic fun isFastClick(view: View?): Boolean = filter(view)
}

/** System bars and settings used by the card detail page. */
object SystemUtils {
    val navigationBarHeight: Int
        get() = BarUtils.getNavigationBarHeight(AppContext.getGlobalContext())

    /** Opens the mobile data / WLAN settings page, as the other pages' "connect network" buttons do. */
    fun openMobileDataSettings(activity: Activity) {
        try {
            activity.startActivity(Intent().apply {
                action = Settings.ACTION_WIRELESS_SETTINGS
                putExtra("use_magic_ui", true)
            })
        } catch (e: ActivityNotFoundException) {
            LogUtils.e(e.message)
        }
    }
}

/** Back arrow of the card detail page: goes through the page's back handling. */
class ServiceCardBackClickListener(private val activity: ServiceCardActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (ClickFilter.filter(view)) {
            return
        }
        activity.onBackPressed()
    }
}

/** The button flag decides which add buttons show and how they are laid out. */
class ButtonFlagAction(private val activity: ServiceCardActivity) : (Int) -> Unit {
    override fun invoke(flag: Int) {
        activity.adjustButtonLayout(flag)
    }
}

class ButtonFlagObserver(private val action: (Int) -> Unit) : Observer<Int> {
    override fun onChanged(value: Int) {
        action(value)
    }
}

/** GUESS: a card add event (1 added, 0 failed) only refreshes the button layout of the current flag. */
class CardEventAction(private val activity: ServiceCardActivity) : (Int) -> Unit {
    override fun invoke(event: Int) {
        LogUtils.d("card event $event")
        activity.getViewModel().buttonFlag.value?.let { activity.adjustButtonLayout(it) }
    }
}

class CardEventObserver(private val action: (Int) -> Unit) : Observer<Int> {
    override fun onChanged(value: Int) {
        action(value)
    }
}

/** A rotation re-lays out the add buttons for the current flag (GUESS). */
class ScreenDirectionAction(private val activity: ServiceCardActivity) : (Int) -> Unit {
    override fun invoke(direction: Int) {
        LogUtils.d("screenDirection $direction")
        activity.getViewModel().buttonFlag.value?.let { activity.adjustButtonLayout(it) }
    }
}

class ScreenDirectionObserver(private val action: (Int) -> Unit) : Observer<Int> {
    override fun onChanged(value: Int) {
        action(value)
    }
}

/** When the network comes back while the page shows its network notice (status 2), the data is reloaded. */
class NetworkAvailableAction(private val activity: ServiceCardActivity) : (Boolean?) -> Unit {
    override fun invoke(available: Boolean?) {
        if (available == true && activity.getViewModel().loadState.status.value == 2) {
            activity.loadServiceData()
        }
    }
}

/**
 * Tracking identity of the card detail page: tp "S30"/"service_card" as the page's card reports
 * use, and the card detail exposure event (GUESS: 880601117, the event whose keys the page's
 * exposure map carries).
 */
class CardDetailTracker {
    val tpId = "S30"
    val tpName = "service_card"
    val eventId = "880601117"

    /** GUESS: the jump source is reported as the page set it (a numeric id or a source name). */
    fun toJumpSource(jumpSourceId: String): String = jumpSourceId
}

/**
 * One card of a service as a ServiceCardData: the service's fields with its card at [index]
 * (null when out of range); the app and privacy data come from the outer service.
 */
fun ServiceInfoData.mapToServiceCardData(
    index: Int,
    appInfo: AppInfoData?,
    privacyPolicyList: List<PrivacyPolicyData>?
): ServiceCardData = ServiceCardData(
    serviceId, serviceName, serviceBrief, cards?.getOrNull(index), dynamicMenu, needLogin, serviceKey,
    iconUrl, isOnSelf, recallType, serviceStatus, appInfo, privacyPolicyList, classifyInfo
)
