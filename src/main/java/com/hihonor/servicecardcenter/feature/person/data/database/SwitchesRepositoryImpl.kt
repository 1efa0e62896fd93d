/*
 * Keeps a local table of on/off switch values and syncs them with a remote service through a
 * Retrofit service and a DAO, both taken from the Kodein container. Updates either patch rows key
 * by key or replace the whole table and then upload the set. Reads fall back to initSwitches,
 * which seeds default values for three known keys before the table is read again.
 */
package com.hihonor.servicecardcenter.feature.person.data.database

import com.hihonor.servicecardcenter.feature.person.data.database.model.SwitchEntity
import com.hihonor.servicecardcenter.feature.person.data.database.model.toDomainModel
import com.hihonor.servicecardcenter.feature.person.data.network.model.UploadSwitchesRequest
import com.hihonor.servicecardcenter.feature.person.data.network.model.toEntity
import com.hihonor.servicecardcenter.feature.person.data.network.service.SwitchesRetrofitService
import com.hihonor.servicecore.utils.LogUtils
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DITrigger
import org.kodein.di.instance
import unnamed.AppContext
import unnamed.SwitchStates
import unnamed.Switches
import unnamed.SwitchesRepository
import unnamed.UserMode
import unnamed.UserModeUtils
import unnamed.toSwitchJsonList

class SwitchesRepositoryImpl : SwitchesRepository, DIAware {
    /**
     * Resolved lazily from the application context, which must implement DIAware; otherwise the
     * cast fails on first use of an injected property.
     */
    override val di: DI by lazy { (AppContext.getContext() as DIAware).di }

    private val switchesRetrofitService: SwitchesRetrofitService by instance()

    private val switchesDao: SwitchesDao by instance()

    /**
     * Keys that initSwitches guarantees are present; "service_center_recommend" defaults to "off"
     * and the others to "on".
     */
    private val switchArray = arrayListOf<String>(
        "service_center_recommend",
        "service_center_improve_plan",
        "service_center_participate_activity"
    )

    /**
     * Patches existing rows one key at a time via update, with no inserts. Returns false only when
     * the converted list is empty or something throws; null switches, a null JSON list or null
     * entities still return true.
     */
    override suspend fun onlyUpdateLocalSwitches(switches: Switches?):Boolean {
        try {
            LogUtils.d("onlyUpdateLocalSwitches_switches ${switches}")
            switches?.let {
                val switchInfos=it.toSwitchJsonList()
                switchInfos?.let { info ->
                    val switchEntities=info.toEntity()
                    switchEntities?.let {
                        if(switchEntities.isEmpty() ){
                            return false
                        }
                        switchEntities.forEach {
                            switchesDao.update(it.switchKey,it.value)
                            LogUtils.d("onlyUpdateLocalSwitches_switchkey ${it.switchKey}  value ${it.value}")
                        }

                    }
                }

            }
            return true
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        return false
    }
    /**
     * 上传模型的部分字段属性和SwitchEntity(本地DB)的对应。
     *
     * 需要删除掉原有数据，插入最新数据。
     */
    override suspend fun updateSwitches(switches: Switches?): Boolean {
        // Deletes all rows before inserting, so keys absent from the new set do not survive in the
        // table.
        try {
            switches?.let {
                val switchInfos=it.toSwitchJsonList()
                switchInfos?.let { info ->
                    val switchEntities=info.toEntity()
                    switchEntities?.let {
                        // 删除开关表中的数据
                        switchesDao.deleteAll()
                        // 将新数据插入到开关表中
                        switchesDao.insertSwitches(switchEntities)
                    }

               }

            }
            // Runs after the local write, so the table keeps the user's values while the upload
            // carries "off". For example, recommend "on" in teenage mode is stored as "on" and
            // uploaded as "off". This also mutates the caller's switchMap.
            val isTeenager = UserModeUtils.getUserMode(false) === UserMode.Teenage
            if(isTeenager){ // 青少年模式下上传时关闭推荐和改进计划开关
                switches?.switchMap?.put("service_center_recommend","off")
                switches?.switchMap?.put("service_center_improve_plan","off")
            }
            val request = UploadSwitchesRequest(switches?.let { it.toSwitchJsonList() })
            val requestResult = switchesRetrofitService.uploadSwitchesAsync(request)
            // Success means the response code is exactly "1"; any exception is logged and gives
            // false.
            return requestResult.code == "1"
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        return false
    }

    override val diTrigger: DITrigger? = null

    /**
     * Non-suspending read; any error is logged and becomes null.
     */
    override fun getLocalData(switchKey: String): String? =try {
        switchesDao.getSwitchState(switchKey)
    } catch (e: Throwable) {
        LogUtils.e(e)
        null
    }

     /**
      * A null or blank value triggers seeding and a second read. For example, a missing
      * "service_center_improve_plan" is inserted as "on", and "on" is returned.
      */
     override suspend fun getLocalSwitchState(switchKey: String): String? =try {
         switchesDao.getSwitchValue(switchKey).takeIf {
            !it.isNullOrBlank()
        }?:run {
            initSwitches()
            switchesDao.getSwitchValue(switchKey)
        }

     } catch (e: Throwable) {
        LogUtils.e(e)
         null
    }

    /**
     * An empty table gets all three defaults. Otherwise existing rows are kept and only missing
     * known keys are appended. For example, a table holding only recommend "on" gains improve_plan
     * "on" and participate "on", while recommend stays "on". The full list is then passed to
     * insertSwitches.
     */
    suspend fun initSwitches():SwitchStates{
        val switchesList=switchesDao.getAll()
        val switchEntityList = mutableListOf<SwitchEntity>()
        if(switchesList.isNullOrEmpty()){
            switchArray.forEach {
                if(it== "service_center_recommend"){
                    switchEntityList.add(SwitchEntity(it, "off"))
                }else {
                    switchEntityList.add(SwitchEntity(it, "on"))
                }
            }
            switchesDao.insertSwitches(switchEntityList)
            return switchEntityList.toDomainModel()
        }else {
                switchEntityList.addAll(switchesList)
                val exsitList = mutableListOf<String>()
                switchEntityList.forEach {
                    exsitList.add(it.switchKey)
                }
                switchArray.forEach {
                  if(!exsitList.contains(it)){
                      if(it== "service_center_recommend"){
                          switchEntityList.add(SwitchEntity(it, "off"))
                      }else {
                          switchEntityList.add(SwitchEntity(it, "on"))
                      }
                  }
                }
            switchesDao.insertSwitches(switchEntityList)
            return switchEntityList.toDomainModel()
        }
    }
    /**
     * Always goes through initSwitches, so the returned states include every known key; errors are
     * logged and yield null.
     */
    override suspend fun localSwitches(): SwitchStates? =try {
       initSwitches()
    } catch (e: Throwable) {
        LogUtils.e(e)
        null
    }
}
