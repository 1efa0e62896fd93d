package unnamed

import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity

/**
 * After the suspended card's layout is set, puts it below the screen unless the page is showing
 * it (animation type 1).
 */
class CardLayoutTask(private val activity: RecommendSubjectDetailActivity) : Runnable {
    override fun run() {
        val root = activity.cardBinding?.root ?: return
        if (activity.animalType != 1) {
            val margin = (root.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            root.translationY = (root.height + margin).toFloat()
        }
    }
}
