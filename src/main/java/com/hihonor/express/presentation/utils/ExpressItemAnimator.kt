/*
 * A DefaultItemAnimator that gives add, remove, move and change animations the same duration. For
 * holders that wrap an ItemFExpressListBinding it logs the item's title text. Every animate
 * override logs first and then returns the default implementation's result unchanged, so the
 * animation behaviour itself is inherited.
 */
package com.hihonor.express.presentation.utils

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.express.databinding.ItemFExpressListBinding
import com.hihonor.servicecore.utils.LogUtils
import unnamed.BindingViewHolder4

class ExpressItemAnimator : DefaultItemAnimator() {

    /**
     * Duration in milliseconds, returned by all four duration getters.
     */
    private val animatorDuration = 200L

    /**
     * True only for a BindingViewHolder4 whose binding is an ItemFExpressListBinding.
     */
    private fun RecyclerView.ViewHolder.isNotNeedAnimate(): Boolean {
        if (this is BindingViewHolder4<*, *>) {
            if (binding is ItemFExpressListBinding) {
                return true
            }
        }
        return false
    }

    override fun getAddDuration(): Long {
        return animatorDuration
    }

    override fun getRemoveDuration(): Long {
        return animatorDuration
    }

    override fun getMoveDuration(): Long {
        return animatorDuration
    }

    override fun getChangeDuration(): Long {
        return animatorDuration
    }

    /**
     * The Boolean from super tells RecyclerView whether runPendingAnimations must be called. It is
     * passed through so the default scheduling stays intact.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        LogUtils.d("log_express->animateAdd 1")
        if (holder is BindingViewHolder4<*, *>) {
            val binding = holder.binding
            if (binding is ItemFExpressListBinding) {
                LogUtils.d("log_express->animateAdd 2 %s",binding.ivExpressTitle.text)
            }
        }
        return super.animateAdd(holder)
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        LogUtils.d("log_express->animateRemove 1")
        if (holder is BindingViewHolder4<*, *>) {
            val binding = holder.binding
            if (binding is ItemFExpressListBinding) {
                LogUtils.d("log_express->animateRemove %s",binding.ivExpressTitle.text)
            }
        }
        return super.animateRemove(holder)
    }

    override fun animateMove(
        holder: RecyclerView.ViewHolder?,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        LogUtils.d("log_express->animateMove 1")
        if (holder is BindingViewHolder4<*, *>) {
            val binding = holder.binding
            if (binding is ItemFExpressListBinding) {
                LogUtils.d("log_express->animateMove %s",binding.ivExpressTitle.text)
            }
        }
        return super.animateMove(holder, fromX, fromY, toX, toY)
    }

    /**
     * Unlike the other overrides, both holders are non-null here, and the title is logged for the
     * old holder and the new one separately.
     */
    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo
    ): Boolean {
        LogUtils.d("animateChange 1")
        if (oldHolder is BindingViewHolder4<*, *>) {
            val binding = oldHolder.binding
            if (binding is ItemFExpressListBinding) {
                LogUtils.d("animateChange 2 %s",binding.ivExpressTitle.text)
            }
        }
        if (newHolder is BindingViewHolder4<*, *>) {
            val binding = newHolder.binding
            if (binding is ItemFExpressListBinding) {
                LogUtils.d("animateChange 3 %s",binding.ivExpressTitle.text)
            }
        }
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
    }
}
