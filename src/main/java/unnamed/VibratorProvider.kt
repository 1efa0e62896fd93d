package unnamed

import android.content.Context
import android.os.Vibrator

/**
 * Provider for [Vibrator]
 */
class VibratorProvider : (ContextReceiver) -> Vibrator {
    override fun invoke(receiver: ContextReceiver): Vibrator {
        val contextProvider: HasContext = receiver
        // The receiver's context must be a Context, or this cast throws.
        return (contextProvider.context as Context).getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * One stateless instance is shared by every lookup.
     */
    companion object {
        @JvmStatic
        val instance = VibratorProvider()
    }
}
