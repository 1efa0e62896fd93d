/*
 * Supplies QuickCardManager's lazy mockActivity as a SubMockActivity built on the app context, and
 * logs any InstantiationException.
 */
package unnamed

import com.hihonor.servicecardcenter.cardfactory.quickengine.SubMockActivity
import com.hihonor.servicecore.utils.Logger

/** Initialize a value for field QuickCardManager.mockActivity */
object MockActivityFactory : () -> Any {
  override operator fun invoke(): Any =
      try {
        SubMockActivity(AppContext.getContext())
      } catch (e: InstantiationException) {
        Logger.e("QuickEngine_TAG", e)
      }
}
