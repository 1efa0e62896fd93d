/*
 * Generic ListAdapter that shows IBindingItem data through data-binding layouts, where each item's
 * viewType is the layout resource to inflate. onCreateViewHolder inflates that layout into a
 * BindingViewHolder4. onBindViewHolder stamps the item with its position and the list size, then
 * sets it and the optional shared viewModel as binding variables. bindDataList passes new lists to
 * submitList.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * DataBinding ListAdapter基类
 */
open class DataBindingListAdapter<VIEW_MODEL, DATA : IBindingItem, BINDING : ViewDataBinding>(
	callback: DiffUtil.ItemCallback<DATA>?,
	val viewModel: VIEW_MODEL? = null
) : ListAdapter<DATA, BindingViewHolder4<VIEW_MODEL, BINDING>>(callback ?: object :
	DiffUtil.ItemCallback<DATA>() {
	/**
	 * Without a callback no two items ever match, so each submitted list rebinds every row as new.
	 */
	override fun areItemsTheSame(oldItem: DATA, newItem: DATA) = false

	override fun areContentsTheSame(oldItem: DATA, newItem: DATA) = false
}) {

	/**
	 * 绑定BindingItem
	 */
	override fun onBindViewHolder(holder: BindingViewHolder4<VIEW_MODEL, BINDING>, position: Int) {
		// 7864323、7864329 分别为item与viewModel的绑定变量id
		getItem(position).apply {
			// Position and size are written onto the item on every bind, so they reflect the
			// current list.
			adapterPosition = position
			adapterSize = itemCount
		}.let {
			holder.binding.setVariable(7864323, it)
		}
		viewModel?.let { holder.binding.setVariable(7864329, it as Any) }
	}

	open fun bindDataList(items: List<DATA>) {
		submitList(items)
	}

	override fun getItemViewType(position: Int): Int = getItem(position).viewType

	/**
	 * 创建holder，viewType作为layoutId传入
	 */
	override fun onCreateViewHolder(
		parent: ViewGroup, viewType: Int
	): BindingViewHolder4<VIEW_MODEL, BINDING> {
		// A theme wrapper whose base is an Activity is unwrapped, so inflation uses the Activity
		// context rather than the wrapper.
		val context = if (parent.context is ContextThemeWrapper
			&& (parent.context as ContextThemeWrapper).baseContext is Activity
		) {
			(parent.context as ContextThemeWrapper).baseContext
		} else {
			parent.context
		}
		return BindingViewHolder4(
			DataBindingUtil.inflate(
				LayoutInflater.from(context), viewType, parent, false
			)
		)
	}
}
