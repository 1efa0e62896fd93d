package unnamed

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.search.domain.model.SearchFullInfo
import com.hihonor.servicecenter.feature_search.R

/**
 * Shows a search result on the search "more" page: its fast services when the page's "type" is 1
 * (the default), otherwise its mini games; no result empties the list.
 */
class SearchMoreResultObserver(private val activity: Activity) : Observer<SearchFullInfo?> {
    override fun onChanged(value: SearchFullInfo?) {
        val fastApp = activity.intent.getIntExtra("type", 1) == 1
        val list = (if (fastApp) value?.quickService else value?.miniGame).orEmpty()
        @Suppress("UNCHECKED_CAST")
        (activity.findViewById<RecyclerView>(R.id.rv_more).adapter as? SingleTypeBindingAdapter<UniformModel>)?.setNewData(list)
    }
}
