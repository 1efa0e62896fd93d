/*
 * Handles a subject card click by dropping double clicks and then choosing an action from the tag
 * given at construction. Tag 1 calls addToLauncher and tag 2 calls addToHiBoard, each in its own
 * coroutine. A null or any other tag does nothing.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.subject.adapter.RecommendSubjectCardAdapter
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Listen to card click and launch the action that matches the tag
 */
class SubjectCardClickListener(
    private val tag : Int?,
    private val adapter: RecommendSubjectCardAdapter,
    private val serviceCard: ServiceCard,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (DoubleClickUtils.isDoubleClick()){
            LogUtils.d("isDoubleClick")
            return
        }

        tag?.also { pTag ->
            when (pTag) {
                1-> {
                    // MainScope runs on the main dispatcher, and launch returns at once, so
                    // onClick ends before the suspend call finishes.
                    MainScope().launch {
                        adapter.addToLauncher(serviceCard)
                    }
                }
                2-> {
                    MainScope().launch {
                        adapter.addToHiBoard(serviceCard)
                    }
                }
                else -> {}
            }
        }

    }

}
