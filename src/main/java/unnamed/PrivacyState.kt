package unnamed

import android.provider.Settings
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext
import com.tencent.mmkv.MMKV
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instanceOrNull

/** The user's consent to the privacy agreement (what the launcher's dispatch checks). */
object PrivacyState {
    /** Records the consent in MMKV ("agree_status", read by the agreement check). */
    @JvmStatic
    fun setAgreed(agreed: Boolean) {
        MMKV.defaultMMKV().encode("agree_status", agreed)
    }

    /** Tells others: the policy status setting becomes 1 and the agreements are signed at AMS. */
    @JvmStatic
    fun notifyAgreed() {
        try {
            Settings.System.putInt(serviceCoreGlobalContext.contentResolver, "servicecenter.policy.status", 1)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        val di = (serviceCoreGlobalContext.applicationContext as? DIAware)?.di
        di?.direct?.instanceOrNull<IPrivacyWithoutLogin>()?.signAmsCommonAgreement(true, true)
    }
}
