package unnamed

import com.hihonor.servicecardcenter.feature.servicecard.domain.model.CardData
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.MenuData
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.DynamicMenu
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecore.utils.Logger
import org.json.JSONObject

/**
 * Extras of a card handed to the launcher: its minimum platform version and the trace id of the
 * add (GUESS: the launcher reads them as one JSON object; absent values are left out).
 */
fun formatExtraInfo(card: CardData, traceId: String): String {
    val json = JSONObject()
    card.minPlatformVersion?.let { json.put("minPlatformVersion", it) }
    if (traceId.isNotEmpty()) {
        json.put("traceId", traceId)
    }
    return json.toString()
}

/** A service menu as the launcher's parcelable menu; a non-numeric action type becomes null. */
fun toDynamicMenu(menu: MenuData): DynamicMenu =
    DynamicMenu(menu.menuType, menu.actionType?.toIntOrNull(), menu.actionUrl)

/**
 * Install results other than the handled success codes (2 to 5) of a direct install started from
 * the card detail page. GUESS: they are only logged; the page keeps its state.
 */
fun handleInstallResult(code: Int?, message: String?, resource: OperationResource, packageName: String?) {
    Logger.w("installAppDirectly failed code=$code message=$message pkg=$packageName res=${resource.linkInfo}")
}
