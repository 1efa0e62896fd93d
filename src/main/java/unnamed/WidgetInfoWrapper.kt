package unnamed

import com.hihonor.hos.api.operation.OperationResource.ICardInfo.IWidgetInfo
import com.hihonor.hos.api.operation.model.WidgetParamModel

/**
 * IWidgetInfo over the card's widget params; a missing param reads as "".
 */
class WidgetInfoWrapper(private val model: WidgetParamModel?) : IWidgetInfo {
    override val packageName: String get() = model?.showPackageName.orEmpty()
    override val className: String get() = model?.showClassName.orEmpty()
    override val minAppVersion: String get() = model?.minVersion.orEmpty()
}
