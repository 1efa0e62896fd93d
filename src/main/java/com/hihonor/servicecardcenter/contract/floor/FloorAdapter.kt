/*
 * Base RecyclerView adapter for a floor. It inflates each item's data-binding layout from the view
 * type and binds items from an internal list shifted by offset. Click, long-click and focus events
 * go to optional listeners. Subclasses provide layout setup, sizes and per-item binding.
 * setResource replaces the list contents but does not notify the adapter itself.
 */
package com.hihonor.servicecardcenter.contract.floor

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

@Suppress("MemberVisibilityCanBePrivate")
abstract class FloorAdapter<M, B : ViewDataBinding> @JvmOverloads constructor(context: Context? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list: setResource copies elements into it, so later changes to the
     * caller's list do not show here.
     */
    var list: MutableList<M> = ArrayList(0)
    /**
     * When null, it is filled from the parent's context the first time a view holder is created.
     */
    var mContext: Context? = context
    var mOnItemFocusChangeListener: OnItemFocusChangeListener? = null
    var mOnItemClickListener: OnItemClickListener<M>? = null
    var mOnItemLongClickListener: OnItemLongClickListener<M>? = null
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: GridLayoutManager
    open var lifecycleOwner: LifecycleOwner? = null

    /**
     * data for spans
     */
    var offset = 0
    var columnNumber = 0

    /**
     * 初始化各行列的信息。
     */
    abstract fun resetLayout(columnNumber: Int, offset: Int, totalSize: Int)

    /**
     * A null argument clears the list; otherwise the contents are replaced. Neither branch calls a
     * notify method.
     */
    @SuppressLint("NotifyDataSetChanged")
    open fun setResource(list: MutableList<out M>?) {
        if (list != null) {
            this.list.clear()
            this.list.addAll(list)
        } else {
            this.list.clear()
        }
    }

    /**
     * 获取绑定的列表
     */
    open fun getResource(): List<M> = this.list.toList()

    open fun isInnerDataEmpty() = false

    open fun isFixed() = false

    /**
     * Reflects only the internal list, not offset.
     */
    fun isEmpty() = list.isEmpty()


    /**
     * Suspending, so it can only be called from a coroutine.
     */
    abstract suspend fun getDataSize(): Int
    abstract fun getSize(position: Int): Int

    /**
     * 各个绑定的实现类类型不同
     */
    abstract fun onBindItem(binding: B, item: M, holder: RecyclerView.ViewHolder)

    /**
     * Null by default: there is no drag or swipe helper unless a subclass supplies one.
     */
    open fun getTouchHelper(): ItemTouchHelper? {
        return null
    }

    open fun getItemAnimator(): RecyclerView.ItemAnimator? {
        return null
    }

    /**
     * Turns an adapter position into a list index by subtracting offset. Out-of-range indexes
     * throw IllegalStateException through error(). With offset 1 and list size 3, position 3
     * returns list[2], while positions 0 and 4 throw.
     */
    private fun getItem(position: Int): M {
        val finalPosition = position - offset
        return if (finalPosition < 0 || finalPosition >= list.size) {
            error("index out of stack: required position:$finalPosition, current list size:${list.size}")
        } else {
            list[finalPosition]
        }
    }

    /**
     * The view type is used directly as the layout resource id, so item view types must be layout
     * ids.
     */
    fun getLayoutResId(viewType: Int): Int {
        return viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (mContext == null) {
            mContext = parent.context
        }
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding: B = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayoutResId(viewType),
            parent,
            false
        )
        val itemView = binding.root
        // Listeners are set once per holder and read bindingAdapterPosition when the event fires,
        // so they follow rebinding.
        val itemViewHolder = FloorItemViewHolder(itemView)
        itemViewHolder.itemView.setOnFocusChangeListener { _, hasFocus ->
            mOnItemFocusChangeListener?.onItemFocusChangeListener(
                itemViewHolder.itemView,
                hasFocus,
                itemViewHolder.bindingAdapterPosition
            )
        }
        itemViewHolder.itemView.setOnClickListener {
            mOnItemClickListener?.let {
                val position = itemViewHolder.bindingAdapterPosition
                // During removal bindingAdapterPosition is NO_POSITION (-1), and the click is ignored.
                if (position == RecyclerView.NO_POSITION) return@let
                it.onItemClick(getItem(position), position)
            }
        }
        // Returns false when there is no listener or no position, which leaves the event
        // unconsumed; true marks it consumed.
        itemViewHolder.itemView.setOnLongClickListener {
            val listener = mOnItemLongClickListener ?: return@setOnLongClickListener false
            val position = itemViewHolder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener false
            listener.onItemLongClick(getItem(position), position)
            true
        }
        return itemViewHolder
    }

    /**
     * Nothing is bound when the item view has no data binding. executePendingBindings applies the
     * bound values right away instead of on the next frame.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView) as? B)?.let {
            onBindItem(it, getItem(position), holder)
            it.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun toString(): String {
        return "${this.javaClass.simpleName}(offset=$offset, itemCount:$itemCount)"
    }

    /**
     * Each holder carries its own AnimatorSet, created together with the holder.
     */
    class FloorItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var animatorSet = AnimatorSet()
    }

    interface OnItemClickListener<M> {
        fun onItemClick(item: M, position: Int)
    }

    interface OnItemLongClickListener<M> {
        fun onItemLongClick(item: M, position: Int)
    }

    /**
     * position can be NO_POSITION (-1), because the focus listener does not filter it the way the
     * click listeners do.
     */
    interface OnItemFocusChangeListener {
        fun onItemFocusChangeListener(v: View, hasFocus: Boolean, position: Int)
    }
}
