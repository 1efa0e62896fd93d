/*
 * Kodein binding body that casts the binding's context to Context and returns its tv_input system
 * service; a null service makes the cast throw.
 */
package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import android.content.Context
import android.media.tv.TvInputManager
import kotlin.jvm.internal.Lambda

object TvInputManagerProvider : Lambda<TvInputManager>(1), (NoArgBindingDI<Context>) -> TvInputManager {
    override operator fun invoke(receiver: NoArgBindingDI<Context>): TvInputManager =
        (receiver.context as Context).getSystemService("tv_input") as TvInputManager
}
