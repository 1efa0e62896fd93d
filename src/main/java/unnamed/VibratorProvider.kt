/*
 * Kodein binding function that takes the Context from the binding receiver and returns its
 * vibrator system service as a Vibrator.
 */
package unnamed

import org.kodein.di.bindings.WithContext
import org.kodein.di.bindings.NoArgBindingDI
import android.content.Context
import android.os.Vibrator

/**
 * Provider for [Vibrator]
 */
class VibratorProvider : (NoArgBindingDI<Context>) -> Vibrator {
    override fun invoke(receiver: NoArgBindingDI<Context>): Vibrator {
        val contextProvider: WithContext<Context> = receiver
        return (contextProvider.context as Context).getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    companion object {
        /**
         * One stateless shared instance, exposed as a static for Java callers.
         */
        @JvmStatic
        val instance = VibratorProvider()
    }
}
