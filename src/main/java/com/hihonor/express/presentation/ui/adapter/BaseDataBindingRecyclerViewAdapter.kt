/*
 * Supplies a RecyclerView adapter base in which every row is inflated from one layout through data
 * binding, and the row count is fixed when the adapter is built. onCreateViewHolder wraps each
 * inflated binding in a BaseViewHolder. onBindViewHolder passes each holder and its position to
 * the subclass's bindRecyclerViewHolder.
 */
package com.hihonor.express.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
abstract class BaseDataBindingRecyclerViewAdapter<T>(
    private val context: Context,
    private val layoutId: Int,
    private val countItem: Int,
) :
    RecyclerView.Adapter<BaseDataBindingRecyclerViewAdapter.BaseViewHolder>() {

    override fun getItemCount(): Int {
        // countItem is a constructor value, so showing a different number of rows needs a new
        // adapter.
        return countItem
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        bindRecyclerViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The last argument is false because RecyclerView attaches the row to the parent itself.
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            layoutId, parent, false
        )
        return BaseViewHolder(dataBinding)

    }

    abstract fun bindRecyclerViewHolder(holder: BaseViewHolder, position: Int)

    class BaseViewHolder(var dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(
        dataBinding.root
    )

}
