package unnamed

import androidx.room.Room
import com.hihonor.servicecardcenter.switches.data.database.SwitchesDatabase
import com.hihonor.servicecardcenter.switches.data.network.model.SwitchJson
import com.hihonor.servicecardcenter.switches.data.network.model.UploadSwitchesRequest
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecardcenter.feature.person.data.database.model.SwitchEntity
import com.hihonor.servicecardcenter.feature.person.data.database.SwitchesDao

class SwitchesRepositoryImpl {

    /**
     * lazy caches a null result, so if no Retrofit and no provider exist on first use, uploads
     * stay disabled for this instance.
     */
    private val switchesApi by lazy {
        val manager = RecommendSwitchManager.instance
        // 首次使用时创建 Retrofit 实例
        if (manager.retrofit == null) {
            // The created Retrofit is stored on the manager, so later users share it.
            manager.retrofitProvider?.let { manager.retrofit = it.invoke() }
        }
        manager.retrofit?.create(UploadSwitchesApi::class.java)
    }

    /**
     * A null context on first access leaves the DAO null for this instance's lifetime.
     */
    private val switchesDao by lazy {
        RecommendSwitchManager.instance.context?.run {
            // On a schema version change, Room drops the table, so stored switch values are lost
            // and defaults are rebuilt.
            Room.databaseBuilder(this, SwitchesDatabase::class.java, "Switches.db")
                .fallbackToDestructiveMigration()
                .build()
                .switchDao()
        } ?: run {
            LogUtils.i("switchInnerContext is null")
            null
        }
    }

    private val switchKeys = arrayListOf(
        "service_center_recommend",
        "service_center_improve_plan",
        "service_center_participate_activity",
        "service_center_switch_value",
        "service_center_video_auto_play",
    )

    suspend fun initSwitches(): SwitchStates? {
        var switchList = getDao()?.getAll()
        val switchEntityList = arrayListOf<SwitchEntity>()
        // A null DAO also lands here, so defaults are returned without being stored.
        if (switchList.isNullOrEmpty()) {
            // 默认推荐开关关闭，视频自动播放关闭，其余开关开启
            for (index in switchKeys.indices) {
                switchEntityList.add(
                    when (switchKeys[index]) {
                        "service_center_recommend" ->
                            SwitchEntity(switchKeys[index], "off")

                        "service_center_video_auto_play" -> {
                            SwitchEntity(switchKeys[index], "0")
                        }

                        else -> SwitchEntity(switchKeys[index], "on")
                    }
                )
            }
            getDao()?.insertSwitches(switchEntityList)
            return switchEntityList.toConfigValue()
        }
        // Stored rows are kept as they are; only keys absent from storage get defaults. Example:
        // stored recommend=on and improve_plan=off gain participate_activity=on, switch_value=on
        // and video_auto_play=0.
        switchEntityList.addAll(switchList)
        val initialSwitchList = arrayListOf<String>()
        // Index it always equals the list's current size, so this appends in order.
        switchEntityList.indices.forEach { initialSwitchList.add(it, switchEntityList[it].switchKey) }
        for (index in switchKeys.indices) {
            if (!initialSwitchList.contains(switchKeys[index])) {
                switchEntityList.add(
                    when (switchKeys[index]) {
                        "service_center_recommend" ->
                            SwitchEntity(switchKeys[index], "off")

                        "service_center_video_auto_play" -> {
                            SwitchEntity(switchKeys[index], "0")
                        }

                        else -> SwitchEntity(switchKeys[index], "on")
                    }
                )
            }
        }
        getDao()?.insertSwitches(switchEntityList)
        return switchEntityList.toConfigValue()
    }

    suspend fun updateSwitches(config: SwitchStates?): Boolean {
        var isSuccess = false
        try {
            val ageGroup = AccountTypeManager.resolveAgeGroup(false)
            if (ageGroup == 2) {
                // 关闭推荐服务和改善计划开关
                config?.values?.put("service_center_recommend", "off")
                config?.values?.put("service_center_improve_plan", "off")
            }
            // True only when the response code is "1"; a null API or response gives false.
            isSuccess = switchesApi?.uploadSwitches(
                UploadSwitchesRequest(
                    switches = config?.toSwitchList()
                )
            )?.code == "1"
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        return isSuccess
    }

    suspend fun getLocalSwitchState(key: String): String? {
        try {
            var switchState = getDao()?.getSwitchState(key)
            // Refills missing defaults and reads again; a key outside switchKeys still returns
            // null or blank.
            if (switchState.isNullOrBlank()) {
                initSwitches()
                switchState = getDao()?.getSwitchState(key)
            }
            return switchState
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        return null
    }

    fun getDao(): SwitchesDao? {
        return switchesDao
    }

    /**
     * Returns null when initialisation throws.
     */
    suspend fun localSwitches() = try {
        initSwitches()
    } catch (e: Throwable) {
        LogUtils.e(e)
        null
    }

    suspend fun updateLocalState(key: String, value: String) {
        try {
            getDao()?.update(key, value)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }
}

private fun List<SwitchEntity>.toConfigValue() = SwitchStates(associateTo(mutableMapOf()) { it.switchKey to it.value })

private fun SwitchStates.toSwitchList() = values?.map { SwitchJson(it.key, it.value) }
