/*
 * Resolves a request's command code to a commander object. A fixed table maps each code to a
 * BaseCommander subclass. The first lookup of a code creates an instance by reflection and caches
 * it, so later requests with that code share one instance. Unknown or null codes resolve to null.
 */
package com.hihonor.hosmananger.aidl.manager

import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.appinstall.commander.AppInstallCommander
import com.hihonor.hosmananger.appinstall.commander.DirectInstallCommander
import com.hihonor.hosmananger.event.EventCommander
import com.hihonor.hosmananger.recall.commander.GetCommonResourceCommander
import com.hihonor.hosmananger.recall.commander.GetResourceCommander
import com.hihonor.hosmananger.recall.commander.GetSpaceConfigCommander
import com.hihonor.hosmananger.servicepull.commander.ServicePullCommander
import com.hihonor.hosmananger.track.commander.ClickCommander
import com.hihonor.hosmananger.track.commander.CommonEventCommander
import com.hihonor.hosmananger.track.commander.ExceptionCommander
import com.hihonor.hosmananger.track.commander.ExposureCommander
import com.hihonor.hosmananger.track.commander.SpecialEventCommander
import com.hihonor.servicecore.utils.LogUtils

object HnApiCommanderManager {
    // 命令码到命令处理类的映射
    private val COMMANDER_CLASS_MAP: HashMap<String?, Class<out BaseCommander>> by lazy {
        // Twelve codes, each bound to one class. "exeExceptionTrack" equals
        // Constants.TRACK_ABOUT_EXCEPTION_CMD_CODE. Keys are nullable so a null cmdCode can be
        // looked up and simply miss.
        HashMap<String?, Class<out BaseCommander>>().also {
            it["exeExposureTrack"] = ExposureCommander::class.java
            it["exeClickTrack"] = ClickCommander::class.java
            it["exeSpecialEventTrack"] = SpecialEventCommander::class.java
            it["remoteResourceData"] = GetResourceCommander::class.java
            it["remoteSpaceConfig"] = GetSpaceConfigCommander::class.java
            it["exeExceptionTrack"] = ExceptionCommander::class.java
            it["exeCommonEventTrack"] = CommonEventCommander::class.java
            it["exeSfDownOrRecallApp"] = AppInstallCommander::class.java
            it["remoteCommonRes"] = GetCommonResourceCommander::class.java
            it["exeSfWeChatService"] = ServicePullCommander::class.java
            it["exeSfDirectInstallApp"] = DirectInstallCommander::class.java
            it["reportEvent"] = EventCommander::class.java
        }
    }

    /**
     * Per-code cache of created commanders. It may hold null values for codes that have no class.
     */
    private val COMMANDER_INSTANCE_MAP: HashMap<String?, BaseCommander?> by lazy {
        HashMap()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun findAPICommander(requestCommand: RequestCommand?): BaseCommander? {
        LogUtils.i("findAPICommander ${requestCommand?.cmdCode}")
        // The code uses containsKey rather than a null check because a miss stores null under the
        // code. An unknown code such as "foo" is therefore looked up in the class table once, and
        // after that returns the cached null.
        if (!COMMANDER_INSTANCE_MAP.containsKey(requestCommand?.cmdCode)) {
            // newInstance needs an accessible no-argument constructor. If it throws the declared
            // IllegalAccessException or InstantiationException, nothing is cached and the
            // exception reaches the caller.
            COMMANDER_INSTANCE_MAP[requestCommand?.cmdCode] =
                COMMANDER_CLASS_MAP[requestCommand?.cmdCode]?.newInstance()
        }
        // A null requestCommand yields a null code, which has no class mapped and returns null.
        return COMMANDER_INSTANCE_MAP[requestCommand?.cmdCode]
    }
}
