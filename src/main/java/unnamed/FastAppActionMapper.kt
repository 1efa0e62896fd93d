@file:JvmName("FastAppActionMapperKt")

package unnamed

import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.FastAppActionJson
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.ParametersJson
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppAction

/**
 * The stored JSON form of an action, the inverse of FastAppActionJson.toDomainModel: the SDK
 * action is not stored, it is read again from the parameters.
 */
fun toActionJson(action: FastAppAction): FastAppActionJson = FastAppActionJson(
    actionType = action.actionType,
    deepLink = action.deepLink,
    appName = action.appName,
    pkgName = action.pkgName,
    minVersionCode = action.minVersionCode,
    minAndroidApiLevel = action.minAndroidApiLevel,
    minPlatformVersion = action.minPlatformVersion,
    parameters = action.parameters?.let {
        ParametersJson(appId = it.appId, type = it.type, path = it.path, key = it.key)
    }
)
