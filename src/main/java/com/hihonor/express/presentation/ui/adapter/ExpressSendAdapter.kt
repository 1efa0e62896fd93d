/*
 * Binds send-express rows and, per position, shows either the top or the middle card layout with a
 * numeric card type, then loads the row's send icon into whichever layout is visible. The list
 * length comes from the view model's expressList, not from the adapter's own items, so the two
 * must agree for the last row to be styled correctly.
 */
package com.hihonor.express.presentation.ui.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.hihonor.servicecenter.R
import com.hihonor.express.databinding.ItemFExpressSendBinding
import com.hihonor.express.presentation.ui.itemmodel.ExpressSendModel
import com.hihonor.express.presentation.viewmodel.ExpressSendViewModel
import unnamed.BindingViewHolder4
import unnamed.DataBindingListAdapter

class ExpressSendAdapter : DataBindingListAdapter<ExpressSendViewModel, ExpressSendModel,
        ItemFExpressSendBinding> {
    /**
     * The diff callback comes from the view model, so the rules for comparing items live there.
     */
    constructor(viewModel: ExpressSendViewModel) : super(
        viewModel.diffCallback,
        viewModel
    )

    override fun onBindViewHolder(
        holder: BindingViewHolder4<ExpressSendViewModel, ItemFExpressSendBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        // This is null when the view model, its expressList or the list value is null. Then no row
        // matches the last-row case, and every row after position 0 uses the middle layout.
        val size = viewModel?.expressList?.value?.size
        // Card types for a list of four: position 0 gets 1, positions 1 and 2 get 2 in the middle
        // layout, and position 3 gets 3. A single item gets 0 instead.
        if (size == 1) {
            binding.rlMyPhoneItemTop.visibility = View.VISIBLE
            binding.rlMyPhoneItemMiddle.visibility = View.GONE
            binding.rlMyPhoneItemTop.setCardType(0)
            loadIcon(binding, binding.rivSendImageTop)
        } else {
            if (position == 0) {
                binding.rlMyPhoneItemTop.visibility = View.VISIBLE
                binding.rlMyPhoneItemMiddle.visibility = View.GONE
                binding.rlMyPhoneItemTop.setCardType(1)
                loadIcon(binding, binding.rivSendImageTop)
            } else {
                // 最后一个item为RoundShapeTop，其余的都是Middle
                if (size != null && position == size - 1) {
                    binding.rlMyPhoneItemTop.visibility = View.VISIBLE
                    binding.rlMyPhoneItemMiddle.visibility = View.GONE
                    binding.rlMyPhoneItemTop.setCardType(3)
                    loadIcon(binding, binding.rivSendImageTop)
                } else {
                    binding.rlMyPhoneItemTop.visibility = View.GONE
                    binding.rlMyPhoneItemMiddle.visibility = View.VISIBLE
                    binding.rlMyPhoneItemMiddle.setCardType(2)
                    loadIcon(binding, binding.rivSendImageMid)
                }
            }
        }
    }

    /**
     * Placeholder and error use the same default background, so a slow load and a failed load show
     * the same image.
     */
    private fun loadIcon(binding: ItemFExpressSendBinding, imageView: ImageView) {
        Glide.with(imageView).load(binding.getItemModel()?.getSendIcon()).placeholder(R.drawable.ic_f_express_background_default).error(R.drawable.ic_f_express_background_default).into(imageView)
    }
}
