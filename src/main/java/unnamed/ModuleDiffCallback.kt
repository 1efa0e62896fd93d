package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.ModuleData

/**
 * Diff callback of KkMixedModuleAdapter: a module is the same row when its group, type and name
 * match; a changed service list of the same module is sent as the "service_list_changed" payload,
 * which the adapter's payload bind resubmits to the nested list.
 */
class ModuleDiffCallback : DiffUtil.ItemCallback<ModuleData>() {
    override fun areItemsTheSame(oldItem: ModuleData, newItem: ModuleData): Boolean =
        oldItem.positionGroup == newItem.positionGroup && oldItem.moduleType == newItem.moduleType &&
            oldItem.moduleName == newItem.moduleName

    override fun areContentsTheSame(oldItem: ModuleData, newItem: ModuleData): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: ModuleData, newItem: ModuleData): Any = "service_list_changed"
}
