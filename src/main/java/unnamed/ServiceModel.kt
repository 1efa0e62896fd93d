/*
 * Holds one card-shelf service with its display fields, operation resource and report data.
 * Equality and hashing use only a subset of the fields: the id, name and key, brief, card, menus,
 * pstate, recall type, and the resource's unique id and frequency-control list. So two models that
 * differ only in app name, icon, login flag or report info count as equal. toString prints every
 * constructor property, while cardInfo sits outside the constructor and is left out of it.
 */
package unnamed

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.CardShelfRecallAppInfo
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.Card
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.Menus
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.OperationInfo

/**
 * cardInfo is declared in the body, so copy() does not carry it over: a copy starts with cardInfo
 * null.
 */
data class ServiceModel(
    val serviceId: String,
    val serviceName: String? = null,
    var appName: String? = null,
    val brief: String? = null,
    val operationInfo: OperationInfo? = null,
    val needLogin:Int? = null,
    val serviceKey: String? = null,
    val adaptUserType: Int? = null,
    val picIconSmallUrl: String? = null,
    val card: Card? = null,
    val menus: List<Menus>? = null,
    val pstate: String? = null,
    val recallType: Int? = null,
    val recallAppInfo: CardShelfRecallAppInfo? = null,
    val resource: OperationResource? = null,
    val uniformModelJson: UniformModel? = null,
    val isFromHosSdk: Boolean? = null,
    val reportInfo: ReportInfo? = null,
    val relativeId: String? = null,
) {
    /** Extra card info the shelf's card report appends when the server gives one. */
    var cardInfo: String? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // as? yields null for null or any other type, and both cases return false.
        val otherModel = other as? ServiceModel ?: return false
        if(serviceId != otherModel.serviceId) return false
        if(serviceName != otherModel.serviceName) return false
        if(serviceKey != otherModel.serviceKey) return false
        if(brief != otherModel.brief) return false
        if(card != otherModel.card) return false
        if(menus != otherModel.menus) return false
        if(pstate != otherModel.pstate) return false
        if(recallType != otherModel.recallType) return false
        // Nested fields are reached through safe calls, so a null resource and a resource with a
        // null baseInfo both give null and compare equal.
        if(resource?.baseInfo?.uniqueId != otherModel.resource?.baseInfo?.uniqueId) return false
        if(resource?.launchInfo?.frequencyCtrlInfoList != otherModel.resource?.launchInfo?.frequencyCtrlInfoList) return false


        return true
    }

    /**
     * Hashes exactly the fields equals compares, so equal models get equal hashes; a null field
     * adds 0. Example: a model with only serviceId set gives hash(serviceId) times 31 to the ninth
     * power, with overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = serviceId.hashCode()
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (serviceKey?.hashCode() ?: 0)
        result = 31 * result + (brief?.hashCode() ?: 0)
        result = 31 * result + (card?.hashCode() ?: 0)
        result = 31 * result + (menus?.hashCode() ?: 0)
        result = 31 * result + (pstate?.hashCode() ?: 0)
        result = 31 * result + (recallType?.hashCode() ?: 0)
        result = 31 * result + (resource?.baseInfo?.uniqueId?.hashCode() ?: 0)
        result = 31 * result + (resource?.launchInfo?.frequencyCtrlInfoList?.hashCode() ?: 0)
        return result
    }

    /**
     * The label reads "Service", not the class name, and cardInfo is not printed.
     */
    override fun toString(): String {
        return "Service(serviceId=$serviceId, serviceName=$serviceName, appName=$appName, brief=$brief, " +
            "operationInfo=$operationInfo, needLogin=$needLogin, serviceKey=$serviceKey, " +
            "adaptUserType=$adaptUserType, picIconSmallUrl=$picIconSmallUrl, card=$card, menus=$menus, " +
            "pstate=$pstate, recallType=$recallType, recallAppInfo=$recallAppInfo, resource=$resource, " +
            "uniformModelJson=$uniformModelJson, isFromHosSdk=$isFromHosSdk, reportInfo=$reportInfo, " +
            "relativeId=$relativeId)"
    }
}
