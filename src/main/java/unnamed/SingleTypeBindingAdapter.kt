package unnamed

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter of one data-binding layout: each row's binding gets its item (variableId, the
 * itemModel variable of the search item layouts), then onItemBind. Clicks on a row go to
 * onItemClickListener, clicks on a child view to the listener kept under its id; attach and detach
 * of a row are handed on to their listeners.
 */
class SingleTypeBindingAdapter<T>(
    private val layoutId: Int,
    private val variableId: Int = ITEM_MODEL
) : RecyclerView.Adapter<SingleTypeBindingAdapter.BindingHolder>() {
    var items: List<T> = emptyList()
        private set
    var onItemBind: ((ViewDataBinding, T, RecyclerView.ViewHolder) -> Unit)? = null
    var onItemClickListener: BinderLazyProvider.OnItemClickListener2<T>? = null
    var childClickListeners: SparseArray<BinderLazyProvider.ClickBinder>? = null
    var onItemAttachListener: OnItemAttachListener? = null
    var onItemDetachListener: OnItemDetachListener? = null

    fun setNewData(list: List<T>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        val holder = BindingHolder(binding)
        onItemClickListener?.let { listener ->
            binding.root.setOnClickListener {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) listener.onItemClick(items[position], position)
            }
        }
        val children = childClickListeners ?: return holder
        for (i in 0 until children.size()) {
            val listener = children.valueAt(i)
            binding.root.findViewById<View>(children.keyAt(i))?.setOnClickListener { view ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) listener.onMoreClick(items[position] as Any, view, position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(variableId, item)
        onItemBind?.invoke(holder.binding, item, holder)
        holder.binding.executePendingBindings()
    }

    override fun onViewAttachedToWindow(holder: BindingHolder) {
        onItemAttachListener?.onItemAttach(holder)
    }

    override fun onViewDetachedFromWindow(holder: BindingHolder) {
        onItemDetachListener?.onItemDetach(holder)
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun interface OnItemAttachListener {
        fun onItemAttach(holder: RecyclerView.ViewHolder)
    }

    fun interface OnItemDetachListener {
        fun onItemDetach(holder: RecyclerView.ViewHolder)
    }

    companion object {
        /** The itemModel variable id that ItemSearchMoreBindingImpl.setVariable accepts. */
        const val ITEM_MODEL = 7536640
    }
}
