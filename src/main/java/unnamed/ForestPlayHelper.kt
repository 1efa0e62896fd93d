package unnamed

import android.content.Context
import java.util.WeakHashMap

/**
 * Holds, per context, the callback MineFragment registers to hear that the energy balance
 * changed. The context is held weakly, so a destroyed activity drops its callback. Nothing in the
 * app posts an energy update yet, so the callback is only kept.
 */
object ForestPlayHelper {
    private val listeners = WeakHashMap<Context, () -> Unit>()

    /** A null context registers nothing. A later call for the same context replaces the callback. */
    fun addViewToListenEnergyUpdate(context: Context?, onEnergyUpdate: () -> Unit) {
        context ?: return
        synchronized(listeners) { listeners[context] = onEnergyUpdate }
    }
}
