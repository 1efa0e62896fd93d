package unnamed

import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.FastAppEntity
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppAction
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken

/**
 * Domain FastApp -> stored FastAppEntity (the reverse of FastAppEntity.toDomainModel): the action
 * list is kept as its JSON text, null for no list.
 */
fun FastApp.toEntity(): FastAppEntity = FastAppEntity(
    serviceId = serviceId,
    picIconSmallUrl = picIconSmallUrl,
    cornerMarkUrl = cornerMarkUrl,
    serviceName = serviceName,
    categoryId = categoryId,
    brandName = brandName,
    algoTraceId = algoTraceId,
    algoId = algoId,
    brief = brief,
    adaptUserType = null,
    pState = null,
    actionlist = actionlist?.let {
        MoshiUtils.moshiBuild.adapter<List<FastAppAction>>(object : TypeToken<List<FastAppAction>>() {}.type).toJson(it)
    }
)
