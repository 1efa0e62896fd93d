package unnamed

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameRankTabFragment

/**
 * Posted by GameRankTabFragment after it changes the sub tab widget's padding: lays the widget out
 * again on the next frame, as the card and fast app rank tabs do. Does nothing once the widget is
 * gone.
 */
class ScrollCallback(private val fragment: GameRankTabFragment) : Runnable {
    override fun run() {
        fragment.subTabWidget?.requestLayout()
    }
}
