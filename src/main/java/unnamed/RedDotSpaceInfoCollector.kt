/*
 * Refreshes space settings when space data changes. The manager's floating space config is
 * reloaded first, then the preset spaces for SC_HOME_SHELF are fetched and passed to the red-dot
 * config.
 */
package unnamed

import com.hihonor.servicecore.utils.Logger
import unnamed.LauncherFragmentManager.Companion.applyRedDotSpaceConfig
import unnamed.LauncherFragmentManager.Companion.loadFloatingSpaceConfig

/**
 * 红点和悬浮球的space信息收集器
 * 涉及操作 update spaceInfo
 */
class RedDotSpaceInfoCollector(private val manager: LauncherFragmentManager) {

    // 数据监听 spaceInfo 发生变化
    suspend fun collect() {
        Logger.d("LauncherFragmentManager->", ", DataObserver, update spaceInfo for RedDot and FloatingWindow")
        manager.loadFloatingSpaceConfig()// 悬浮球
        val spaceInfoList = OperationManager.getPresetSpaceInfo("SC_HOME_SHELF")
        manager.applyRedDotSpaceConfig(spaceInfoList)
    }
}
