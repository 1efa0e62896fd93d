package unnamed

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecenter.feature_search.R

/**
 * A package added or removed while the search "more" page is open: its rows are bound again, so
 * they show the apps as they now are.
 */
class SearchMorePackageObserver(private val activity: Activity) : Observer<String> {
    override fun onChanged(value: String) {
        activity.findViewById<RecyclerView>(R.id.rv_more).adapter?.notifyDataSetChanged()
    }
}
