/*
 * Copies the recommend and improve-plan switch states from the switch store into the default MMKV
 * instance under the same keys.
 */
package unnamed

import com.tencent.mmkv.MMKV

suspend fun initMmkvDataCoroutine() {
    val recommendResult = RecommendSwitchManager.instance.getSwitchStore().getSwitchState("service_center_recommend")
    val improvePlanResult = RecommendSwitchManager.instance.getSwitchStore().getSwitchState("service_center_improve_plan")
    MMKV.defaultMMKV().encode("service_center_recommend", recommendResult)
    MMKV.defaultMMKV().encode("service_center_improve_plan", improvePlanResult)
}
