/*
 * Tells DiffUtil how UniformModel lists differ: rows match by getServiceId, contents by data-class
 * equality, and a payload marks changes limited to the seventh constructor field.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId

/**
 * UniformModel 对比差异
 *
 */
class UniformModelDiffCallback : DiffUtil.ItemCallback<UniformModel>() {

    override fun areItemsTheSame(oldItem: UniformModel, newItem: UniformModel): Boolean {
        return oldItem.getServiceId() == newItem.getServiceId()
    }

    /**
     * DiffUtil asks for a payload only when items match but this returns false.
     */
    override fun areContentsTheSame(oldItem: UniformModel, newItem: UniformModel) = oldItem == newItem

    override fun getChangePayload(oldItem: UniformModel, newItem: UniformModel): Any? {
        // 检测track的字段是否发生变化: 清空第七个字段后其余字段相同, 则返回 track 变化标记
        return if (oldItem.copy(oldItem.component1(), oldItem.component2(), oldItem.component3(),
                oldItem.component4(), oldItem.component5(), oldItem.component6(), null) !=
            newItem.copy(newItem.component1(), newItem.component2(), newItem.component3(),
                newItem.component4(), newItem.component5(), newItem.component6(), null)
        ) {
            // Any other difference yields the base class's null payload, so the row is rebound in
            // full.
            super.getChangePayload(oldItem, newItem)
        } else {
            "TRACK_RELATED_FIELD_CHANGED"
        }
    }
}
