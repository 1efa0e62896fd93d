/*
 * Updates one recommend switch. It changes the current switchState map, reposts it, broadcasts
 * changes to service_center_recommend, saves locally and then uploads the whole map. It stores the
 * upload outcome in SPUtils and updates the UUID. Returns false with no effect when switchState
 * holds no value.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils

suspend fun RecommendSwitchManager.updateSwitch(switchKey: String, switchValue: String, context: Context): Boolean {
  LogUtils.i("update switchKey")
  // apply returns the same object it changed, so copyData is the live state, not a copy. A null
  // values map skips the set, but the update still proceeds.
  val copyData = switchState.value?.apply {
    this.values?.set(switchKey, switchValue)
  } ?: return false
  switchState.postValue(copyData)
  if (switchKey == "service_center_recommend") {
    LiveEventBus.get("RECOMMEND_SWITCH_CHANGE", String::class.java).post(switchValue)
  }
  // 更新本地设置接口数据
  switchRepository.saveLocalSwitch(switchKey, switchValue)
  // The upload result is saved and returned whether it succeeds or fails.
  val isSuccess: Boolean = switchRepository.uploadSwitches(copyData)
  SPUtils.save(context, "update_switch_result", "result", isSuccess)
  LogUtils.d("personal update switched result $isSuccess")
  updateUuidOnSwitch(context, switchKey, switchValue)
  return isSuccess
}
