package unnamed

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel

/**
 * Diff of the home shelf list: one shelf per id and category; contents compare as data.
 */
class HomeShelfDiffCallback : DiffUtil.ItemCallback<HomeShelfModel>() {
    override fun areItemsTheSame(oldItem: HomeShelfModel, newItem: HomeShelfModel): Boolean =
        oldItem.id == newItem.id && oldItem.categoryCode == newItem.categoryCode

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: HomeShelfModel, newItem: HomeShelfModel): Boolean =
        oldItem == newItem
}
