/*
 * Reads and writes on/off switches held by RecommendSwitchManager in three places: a live
 * SwitchStates map, a switch DAO store and a setting reader. A query looks in the live map first,
 * then the stored setting, then a default in which only "service_center_recommend" is off. Results
 * are 1 for "on" and 0 otherwise. updateSwitches fills the live map. updateOneLocalSwitch2 changes
 * it only after that load, then posts the new map, saves the switch on IO and, for the recommend
 * switch, sends the change and pushes the recommend status.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import com.hihonor.servicecardcenter.feature.person.data.database.model.SwitchEntity
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SwitchesManager {


    /**
     * 从开关存储中读取switch值
     * @param key String?
     * @return String?
     */
    suspend fun fetchRemoteSwitch(key: String?): String? {
        return withContext(Dispatchers.IO) { RecommendSwitchManager.instance.readSetting(key) }
    }

    /**
     *  存储中无值时：推荐switch默认关闭，其余switch默认开启
     */
    suspend fun getLocalSwitchValue(key: String?): Int {
        val remoteSwitch = fetchRemoteSwitch(key)
        if (remoteSwitch != null) {
            // Any stored value other than "on", such as "off", counts as 0.
            return if (remoteSwitch == "on") 1 else 0
        }
        return if (key != "service_center_recommend") 1 else 0
    }

    /**
     * 查询switch值，优先使用liveData中的值
     */
    suspend fun querySwitchValue(key: String?): Int {
        // liveData没值用默认值
        val configValue = switchesLiveData().value ?: return getLocalSwitchValue(key)
        // A null key, or a key missing from the live map, falls back to the stored setting.
        val rs = key?.let { configValue[it] } ?: return getLocalSwitchValue(key)
        return if (rs == "on") 1 else 0
    }

    fun switchesLiveData(): LiveData<SwitchStates> {
        val instance = RecommendSwitchManager.instance
        return instance.switchState
    }

    fun updateSwitches(context: Context?) {
        val instance = RecommendSwitchManager.instance
        LogUtils.i("update")
        // When resolveAgeGroup returns 2, the live map is left as it is.
        if (AccountTypeManager.resolveAgeGroup(false) == 2) {
            LogUtils.i("teenage state do not update")
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            // Loads the stored switches into the live state.
            instance.context = instance.context ?: context?.applicationContext
            val stored = withContext(Dispatchers.IO) { instance.getStore().switchDao().getAll() }
            // If two entities share a switchKey, associateTo keeps the value of the last one.
            instance.switchState.value = SwitchStates(stored.associateTo(mutableMapOf()) { it.switchKey to it.value })
        }
    }


    /**
     * 更新单个本地switch，推荐switch同时更新推荐状态
     */
    fun updateOneLocalSwitch2(context: Context?, key: String?, switchState: String) {
        val instance = RecommendSwitchManager.instance
        LogUtils.d("updateOneLocalSwitch() ")
        // live data置为对应switch
        val configValue = instance.switchState.value
        // If the live map was never loaded, nothing is posted or saved, but the recommend status
        // below is still updated.
        if (configValue != null) {
            val configMap = configValue.values
            val newValue = SwitchStates(configMap)
            if (key != null) configMap?.put(key, switchState)
            instance.switchState.postValue(newValue)
            // 推荐switch发送eventBus，这里等于开关变化
            if (key == "service_center_recommend") {
                LiveEventBus.get("RECOMMEND_SWITCH_CHANGE", String::class.java).post(switchState)
            }
            LogUtils.i("updateOneLocalSwitch switchesImpl $newValue")
            CoroutineScope(Dispatchers.IO).launch {
                if (key != null) instance.getStore().switchDao().insertSwitches(listOf(SwitchEntity(key, switchState)))
            }
        }
        // Any switchState other than "on" or "off" leaves the recommend status unchanged.
        if (key == "service_center_recommend") {
            if (switchState == "on") {
                setRecommendStatus(1, false)
            } else if (switchState == "off") {
                setRecommendStatus(0, false)
            }
        }
    }

    fun setRecommendStatus(recommendState: Int, sync: Boolean) {
        // With sync true the update runs on the calling thread. With false it is handed to
        // GlobalScope on IO and the call returns at once.
        if (sync) {
            RecommendSwitchManager.instance.updateSettingStatus("servicecenter.recommend.status", recommendState)
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            RecommendSwitchManager.instance.updateSettingStatus("servicecenter.recommend.status", recommendState)
        }
    }
}
