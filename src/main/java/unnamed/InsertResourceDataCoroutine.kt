/*
 * Parses the common response's data into an AgileResourceInfo by serializing it to JSON and
 * reading it back with Moshi. It then passes the resources and the request's app package name to
 * HosResourceManager.insertAndDeleteData.
 */
package unnamed

import com.hihonor.hosmananger.http.data.HosResponseForCommon
import com.hihonor.hosmananger.recall.data.bean.AgileResourceInfo
import com.hihonor.hosmananger.recall.data.bean.RequestCommonResourceEntity
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

suspend fun insertResourceData(
    it: HosResponseForCommon,
    entity: RequestCommonResourceEntity,
) {
    val agileResourceInfo =
        it.data?.toJson()?.let { json -> MoshiUtils.fromJson<AgileResourceInfo>(json, AgileResourceInfo::class.java) }
    // If the data is null or the parse yields null, nothing is written.
    agileResourceInfo?.let {
        val resources = agileResourceInfo.resources
        val packageName = entity.accessInfo?.appPkgName
        HosResourceManager.insertAndDeleteData(resources, packageName, "1", null, null)
    }
}
