package unnamed

import android.view.View
import com.hihonor.servicecore.recommendcard.api.IRecommendCard

/**
 * One card made by a [PluginBridge]: its view, and a refresh that redraws it with its current data.
 */
interface PluginSession : IRecommendCard {
    val view: View?

    fun refresh()
}
