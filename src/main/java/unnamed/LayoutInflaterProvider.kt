/*
 * A Kodein no-argument binding function that looks up the LayoutInflater system service from the
 * Context the binding is resolved with.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import org.kodein.di.bindings.NoArgBindingDI

object LayoutInflaterProvider : (NoArgBindingDI<Context>) -> LayoutInflater {
    override fun invoke(receiver: NoArgBindingDI<Context>): LayoutInflater {
        return receiver.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
