package unnamed

import android.os.Bundle
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.CardInfo
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo
import com.hihonor.servicecore.utils.Logger

/**
 * Launcher queries for cards that may be placed only once: the YOYO stack card (key "7") and the
 * lock-screen card (key "10"), as PushTransitionActivity asks them.
 */
class LauncherCardChecker private constructor() {

    /** 查询桌面是否已添加 YOYO 卡片; a null answer counts as not added. */
    fun isStackCardAdded(): Boolean {
        val bundle = Bundle()
        bundle.putInt("caller", 2)
        bundle.classLoader = ServiceCardInfo::class.java.classLoader
        bundle.putParcelable("servicecardinfo", ServiceCardInfo(card = CardInfo(cardType = 4)))
        val result = ContentProviderHelper.call(
            AppContext.get(),
            "content://com.hihonor.android.launcher.settings/cardstyle/",
            "isYoyoAdded", "", bundle
        )?.getBoolean("result")
        Logger.i("queryYoyoCardStatus $result")
        return result == true
    }

    fun isLockCardAdded(): Boolean = ServiceInfoManager.isLockScreenCardAdded()

    companion object {
        val instance: LauncherCardChecker by lazy { LauncherCardChecker() }
    }
}
