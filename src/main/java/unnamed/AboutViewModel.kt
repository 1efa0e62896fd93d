/*
 * Holds the state behind an about screen: a LiveData seeded with a default AboutInfo, an optional
 * progress dialog, and two protocol services resolved through Kodein from the application
 * context's container. Taps on the three link views are dropped if they are rapid repeats, then
 * sent by view id to named privacy jump targets.
 */
package unnamed

import android.app.ProgressDialog
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hihonor.servicecardcenter.feature.person.domain.model.AboutInfo
import com.hihonor.servicecenter.feature_person.R
import org.kodein.di.DIAware
import org.kodein.di.DITrigger
import org.kodein.di.instance
import com.hihonor.servicecore.utils.DoubleClickUtils as FastClickUtil
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyJump

/**
 * 关于
 */
class AboutViewModel : ViewModel(), DIAware {

    var progressDialog: ProgressDialog? = null

    @JvmField val aboutInfo: MutableLiveData<AboutInfo> = MutableLiveData()

    override val diTrigger: DITrigger? get() = null

    /**
     * Lazy, so the container is first read when privacyDelete or privacyCtrl is accessed; the cast
     * throws if the application context is not DIAware.
     */
    override val di by lazy {
        (AppContext.getContext() as DIAware).di
    }

    val privacyDelete: IPrivacyWithoutLogin? by instance<IPrivacyWithoutLogin>()

    val privacyCtrl: IPrivacyJump? by instance<IPrivacyJump>()

    init {
        aboutInfo.value = AboutInfo()
    }


    /**
     * 隐藏等待弹窗
     */
    fun dismissProgressDialog() {
        // A null dialog compares as not showing, so calling this before any dialog is assigned
        // does nothing.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * 用户协议、开源代码、隐私声明点击事件
     */
    fun onLinkClick(view: View?) {
        // Repeat taps are filtered before the id check, so a null view also reaches the when and
        // falls into else.
        if (FastClickUtil.isDoubleClick(view)) {
            return
        }
        when (view?.id) {
            R.id.user_permission_hl ->
                privacyCtrl?.privacyJumpByName("UserAgreementActivity", view.context, null)

            R.id.open_code_hl ->
                privacyCtrl?.privacyJumpByName("open_license", view.context, null)

            R.id.privacy_statement_hl ->
                privacyCtrl?.privacyJumpByName("PrivacySummaryActivity", view.context, null)

            else -> return
        }
    }
}
