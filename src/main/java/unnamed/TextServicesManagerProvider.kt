/*
 * Kodein no-arg binding that gets TextServicesManager from the binding's context.
 */
package unnamed

import android.content.Context
import android.view.textservice.TextServicesManager
import org.kodein.di.bindings.NoArgBindingDI

/**
 * 文本服务经理
 */
object TextServicesManagerProvider : (NoArgBindingDI<*>) -> TextServicesManager {
    override fun invoke(receiver: NoArgBindingDI<*>): TextServicesManager {
        // A binding context that is not a Context fails here with ClassCastException.
        return (receiver.context as Context).getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE) as TextServicesManager
    }
}
