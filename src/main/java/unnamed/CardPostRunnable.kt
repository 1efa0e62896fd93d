package unnamed

import android.view.View
import android.view.ViewGroup
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendSubjectServiceCardBinding

/**
 * Posted after a type 1 or 3 card view is added to a subject card's container: lays the card out
 * again once the container has its size.
 */
class CardPostRunnable(
    private val view: View,
    private val binding: ItemRecommendSubjectServiceCardBinding,
    private val container: ViewGroup
) : Runnable {
    override fun run() {
        view.requestLayout()
    }
}
