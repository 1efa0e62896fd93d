/*
 * Reads the sign configuration preset, parses the sign-in and score links and the fatigue
 * interval, then decides whether to push them on. The interval falls back to 120 when the config
 * is blank, does not parse, or lacks reqInterval. On first init, checkUpdate is false: isActive is
 * refreshed and processSignEnergy always runs. On an update check, processing runs only if either
 * link changed whether it satisfies its isTryndense check. Otherwise the new links are stored
 * silently.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.person.data.network.model.BoothDataBean
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils

/**
 * 空间数据解析协程
 */
suspend fun MineFragmentViewModel.initSpaceDataCoroutine(checkUpdate: Boolean) {
    Logger.i("MineFragmentViewModel", "init space data from OperationManager. checkUpdate: $checkUpdate")
    // 查询空间运营位信息
    val configJson = OperationManager.getPresetConfigInfo("SC_MY_PAGE", "sign_cfg")
    val newSignInUrl: String
    val newScoreUrl: String
    if (configJson.isNotBlank()) {
        val spaceDataBean = MoshiUtils.fromJson(configJson, BoothDataBean::class.java)
        newSignInUrl = spaceDataBean?.signPage?.link.orEmpty()
        newScoreUrl = spaceDataBean?.acountDetailPage?.link.orEmpty()
        // 保存疲劳控制时间 并计算
        fatigueMinutes = spaceDataBean?.reqInterval ?: 120L
        Logger.i("MineFragmentViewModel", "initAndCheckSpaceData, configJson is not blank. parse with obj interval: $fatigueMinutes")
    } else {
        Logger.i("MineFragmentViewModel", "initAndCheckSpaceData, configJson is blank. set default interval")
        fatigueMinutes = 120L
        newSignInUrl = ""
        newScoreUrl = ""
    }
    if (checkUpdate) {
        // 比较连接是否有变化
        val isChangedSignUrl = (isTryndenseSignUrl(newSignInUrl) && !isTryndenseSignUrl(signInUrl)) || (!isTryndenseSignUrl(newSignInUrl) && isTryndenseSignUrl(signInUrl))
        val isChangedEnergyUrl = (isTryndenseEnergyUrl(newScoreUrl) && !isTryndenseEnergyUrl(scoreUrl)) || (!isTryndenseEnergyUrl(newScoreUrl) && isTryndenseEnergyUrl(scoreUrl))
        if (isChangedSignUrl || isChangedEnergyUrl) {
            Logger.i("MineFragmentViewModel", "initAndCheckSpaceData, space entrance has changed.")
        } else {
            // 签到和能量链接都没发生实质变化，不需要通知前台刷新空间卡
            Logger.i("MineFragmentViewModel", "initAndCheckSpaceData, space entrance not changed.")
            // The stored links still take the new values, but processSignEnergy is skipped.
            signInUrl = newSignInUrl
            scoreUrl = newScoreUrl
            return
        }
    } else {
        // 是否是尊享会员
        isActive = isJoinActive()
        Logger.i("MineFragmentViewModel", "initAndCheckSpaceData, space init done mLastJoinActive: $isActive")
    }
    signInUrl = newSignInUrl
    scoreUrl = newScoreUrl
    processSignEnergy(isActive, signInUrl, scoreUrl, false)
}
