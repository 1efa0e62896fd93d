package unnamed

import com.hihonor.hos.api.operation.OperationResource

/**
 * What the card filters (CardFilterRegistry, CardFilterUtil) check about one card: the widget's
 * package, class and minimum version, the recall/filter type (2: widget filter, 3: HAG filter), the
 * operation resource for exposure reports, the card type that picks the filter, the service key,
 * the size and the minimum quick-card platform version.
 */
data class CardFilterInput(
    val packageName: String? = null,
    val widgetName: String? = null,
    val versionCode: String? = null,
    val filterType: Int? = null,
    val forceRefresh: Boolean = false,
    val operationResource: OperationResource? = null,
    val reportExposure: Boolean = false,
    val cardType: Int? = null,
    val serviceKey: String? = null,
    val checkExists: Boolean = false,
    val size: String? = null,
    val platformVersion: String? = null
)
