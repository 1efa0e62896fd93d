/*
 * Binds timeline rows for the express detail list. It picks a card shape from each row's place in
 * the view model's list. It then moves the timeline dot so that its centre lines up with the first
 * line of the content text, and sizes the connecting line to the same offset.
 */
package com.hihonor.express.presentation.ui.adapter

import android.view.ViewGroup
import com.hihonor.express.databinding.ItemFExpressDetailBinding
import com.hihonor.express.presentation.ui.itemmodel.ExpressDetailModel
import com.hihonor.express.presentation.viewmodel.ExpressDetailViewModel
import unnamed.BindingViewHolder4
import unnamed.DataBindingListAdapter

/**
 * 时间线列表适配器
 */
class ExpressDetailAdapter(viewModel: ExpressDetailViewModel) : DataBindingListAdapter<
        ExpressDetailViewModel,
        ExpressDetailModel,
        ItemFExpressDetailBinding
        >(null, viewModel) {
    override fun onBindViewHolder(
        holder: BindingViewHolder4<ExpressDetailViewModel, ItemFExpressDetailBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Counted from the view model's LiveData, not from the adapter's own list; the value is
        // null before any data is set.
        val count = viewModel?.expressDetailList?.value?.size
        // Example: one item gives CARD_ALL. Four items give TOP at 0, MID at 1 and 2, and BOTTOM
        // at 3. With a null count, position 0 is TOP and the rest are MID.
        if (count == 1) {
            holder.binding.rlMyPhoneItem.setCardType(CARD_ALL)
        } else {
            when {
                position == 0 -> {
                    holder.binding.rlMyPhoneItem.setCardType(CARD_TOP)
                }
                count != null && position == count - 1 -> {
                    holder.binding.rlMyPhoneItem.setCardType(CARD_BOTTOM)
                }
                else -> {
                    holder.binding.rlMyPhoneItem.setCardType(CARD_MID)
                }
            }
        }

        // 重新计算点和字对齐
        val binding = holder.binding
        val tvExpressContent = binding.tvExpressContent
        val ivExpressPoint = binding.ivExpressPoint
        val ivPontLayoutParams = ivExpressPoint.layoutParams
        val textPaint = tvExpressContent.paint
        val metrics = textPaint.fontMetrics
        // The full font height from top to bottom, so textCenter is the middle of the first text
        // line.
        val textHeight = metrics.bottom - metrics.top
        val textCenter = (textHeight * 0.5f)
        val params = tvExpressContent.layoutParams as? ViewGroup.MarginLayoutParams
        val marginTop = params?.topMargin ?: 0
        val contentPaddingTop = tvExpressContent.paddingTop
        val topMargin = binding.llExpressTop.paddingTop
        // Example: a text height of 20 gives a centre of 10. With margin 2, padding 4,
        // llExpressTop padding 8 and a dot height of 8, the result is 10+2+4+8-4 = 20 px.
        val pointTop = textCenter + marginTop + contentPaddingTop + topMargin - (ivPontLayoutParams.height * 0.5f)

        // The offset is applied only when the dot's params support margins.
        if (ivPontLayoutParams is ViewGroup.MarginLayoutParams) {
            ivPontLayoutParams.topMargin = pointTop.toInt()
            ivExpressPoint.layoutParams = ivPontLayoutParams
        }

        val vExpressLine = binding.vExpressLine
        val vLineLayoutParams = vExpressLine.layoutParams
        // The line is given the same length as the dot's top offset.
        vLineLayoutParams.height = pointTop.toInt()
        vExpressLine.layoutParams = vLineLayoutParams

    }

    // Values passed to setCardType to choose which corners of the card are rounded.
    companion object {
        private const val CARD_ALL = 0
        private const val CARD_TOP = 1
        private const val CARD_MID = 2
        private const val CARD_BOTTOM = 3
    }
}
