/*
 * Builds a launcher card description from the cached dialog data, serializes it to JSON and hands
 * it to the service info manager's addLauncherCard, then reports a dialog event. Each card field
 * is read null-safely, so a missing cached dialog yields a description whose fields are all null.
 */
package unnamed

import com.hihonor.servicecardcenter.bean.CardInfo
import com.hihonor.servicecardcenter.bean.LauncherCardInfo
import com.hihonor.servicecore.utils.toJson

/**
 * 获取卡片信息并同步给 Launcher 的协程方法。
 */
suspend fun LauncherCardDialogManager.syncLauncherCardInfo() {
    with(serviceInfoManager.value) {
        //  判断是否需要动画实现
        var supportAnim = HiboardUtils.getMetaDataBoolean(AppContext.getContext(), "com.hihonor.android.launcher", "support_servicecenter_add_card_animation") && LauncherCardDialogManager.jumpToLauncherKey != "0"
        addLauncherCard(
            informationStr = toJson(
                LauncherCardInfo(
                    serviceId = LauncherCardDialogManager.cachedDialogData?.cardInfo?.serviceId,
                    serviceName = LauncherCardDialogManager.cachedDialogData?.cardInfo?.serviceName,
                    cardInfo = CardInfo(
                        cardId = LauncherCardDialogManager.cachedDialogData?.cardInfo?.cardId,
                        type = LauncherCardDialogManager.cachedDialogData?.cardInfo?.type,
                        size = LauncherCardDialogManager.cachedDialogData?.cardInfo?.size,
                        showUrl = LauncherCardDialogManager.cachedDialogData?.cardInfo?.showUrl,
                        showPackageName = LauncherCardDialogManager.cachedDialogData?.cardInfo?.showPackageName,
                        showClassName = LauncherCardDialogManager.cachedDialogData?.cardInfo?.showClassName,
                        previewType = LauncherCardDialogManager.cachedDialogData?.cardInfo?.previewType,
                        templateShowUrl = LauncherCardDialogManager.cachedDialogData?.cardInfo?.showUrl
                    )
                ),
                LauncherCardInfo::class.java
            ),
            consume = supportAnim,
            callback = LauncherJumpCallback(supportAnim)
        )
        // The event is reported right after addLauncherCard returns, independent of what the
        // callback later receives.
        LauncherCardDialogManager.reportDialogEventOnly("1")
    }
}
