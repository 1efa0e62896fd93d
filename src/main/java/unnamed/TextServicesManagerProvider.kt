package unnamed

import android.content.Context
import android.view.textservice.TextServicesManager

/**
 * 文本服务经理
 */
object TextServicesManagerProvider : (NoArgBindingScope) -> TextServicesManager {
    override fun invoke(receiver: NoArgBindingScope): TextServicesManager {
        // If the system service comes back null, this cast throws instead of returning null.
        return (receiver.context as Context).getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE) as TextServicesManager
    }
}
