/*
 * Keeps a per-location cache of the first usable operation entry for each bottom tab and uses it
 * to report clicks. fetchRedDotData fills the cache for tab indices 0 to 4, so clickTable reports
 * only for locations that a fetch has already populated. Lookups run in IO coroutines, and errors
 * pass through runWithErrorHandler, which lets cancellation propagate.
 */
package unnamed

import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import com.hihonor.servicecore.reddot.model.database.model.OperationInfo
import com.hihonor.servicecore.utils.LogUtils
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 红点管理：按位置缓存运营信息，负责点击上报以及可用运营信息的查询。
 */
object RedDotManager {
  val cardRefreshObserver: Observer<String> by lazy { AccountEventObserver.INSTANCE as Observer<String> }

  /**
   * A concurrent map, since fetches write it while IO coroutines in clickTable read it; a location
   * with no usable entry is removed, not left stale.
   */
  val operationCache = ConcurrentHashMap<String, OperationInfo>()

  /**
   * visibilityCallback is read when the main-thread coroutine runs, not when the listener is
   * called; if it is null, nothing happens.
   */
  val visibilityListener: (Boolean) -> Unit = { visible ->
    CoroutineScope(Dispatchers.Main).launch {
      visibilityCallback?.invoke(visible)
    }
  }

  var visibilityCallback: ((Boolean) -> Unit)? = null

  /**
   * 根据缓存的运营信息上报点击
   */
  fun clickTable(location: String) {
    CoroutineScope(Dispatchers.IO).launch {
      val currentOperation = operationCache[location]
      LogUtils.d("RedDotManager clickTable,currentOperation: $currentOperation ")
      currentOperation?.run {
        RedDotHelper.INSTANCE.reportClick(location, this.id, this.relativeId)
      }
    }
  }

  /**
   * Refreshes the cached operation of every bottom tab's location, then calls back.
   */
  suspend fun fetchRedDotData(callback: () -> Unit) {
    runWithErrorHandler({ LogUtils.e("RedDotManager fetchRedDotData error $it") }) {
      for (index in 0..4) {
        val location = LauncherTrackParams.getTpLocation(index)
        val operation = RedDotHelper.getOperationModule()?.manager?.getUseableOperationInf(location)?.firstOrNull()
        if (operation != null) operationCache[location] = operation else operationCache.remove(location)
      }
      // The callback runs only if all five locations are processed without an exception.
      callback()
    }
  }

  fun getKingKongRedDotByCache(
    relativeId: String?,
    allData: MutableList<OperationInfo>?
  ): OperationInfo? {
    LogUtils.d("RedDotManager getKingKongRedDotByCache,relativeId:$relativeId,allData: $allData")
    // A null or empty relativeId never matches, so the result is null even if entries with empty
    // ids exist.
    return allData?.find {
      (if (relativeId.isNullOrEmpty()) {
        false
      } else {
        relativeId == it?.relativeId
      })
    }
  }

  fun getUseableOpreationInf(location: String, ef: (MutableList<OperationInfo>?) -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
      runWithErrorHandler({
        // On failure the caller still receives exactly one callback, with null.
        ef.invoke(null)
      }) {
        val result = RedDotHelper.getOperationModule()?.manager?.getUseableOperationInf(location)
        LogUtils.d("RedDotManager getUseableOpreationInf $location , $result")
        ef.invoke(result?.toMutableList())
      }
    }
  }

  suspend fun runWithErrorHandler(
    onError: suspend (String?) -> Unit,    // 错误处理逻辑（挂起函数）
    block: suspend () -> Unit  // 主要业务逻辑（挂起函数）
) {
    // Coroutine cancellation is rethrown; any other exception goes to onError.
    try {
      block()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      onError(e.message)
    }
}
}
