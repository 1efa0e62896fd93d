package com.hihonor.express.presentation.ui.adapter

import android.view.View
import com.hihonor.servicecenter.R
import com.hihonor.express.databinding.ItemFExpressBannerBinding
import com.hihonor.express.presentation.ui.itemmodel.ExpressBannerModel
import com.hihonor.express.presentation.viewmodel.ExpressSendViewModel
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import unnamed.AppContext
import unnamed.BindingViewHolder
import unnamed.Callback
import unnamed.DataBindingListAdapter
import unnamed.load

/**
 * 寄件页 Banner 适配器
 */
class ExpressBannerAdapter(viewModel: ExpressSendViewModel) : DataBindingListAdapter<
        ExpressSendViewModel,
        ExpressBannerModel,
        ItemFExpressBannerBinding
        >(viewModel = viewModel), Callback<View, ItemFExpressBannerBinding> {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ExpressSendViewModel, ItemFExpressBannerBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // itemModel is read after super.onBindViewHolder. A missing or failed image shows the
        // default banner with 16dp corners.
        holder.binding.rivBannerImage.load(
            holder.binding.itemModel?.imageUrl,
            placeholder = R.drawable.image_f_express_default_banner,
            error = R.drawable.image_f_express_default_banner,
            useLinearCorner = true,
            radii = AppContext.getGlobalContext().dp2px(16f)
        )
        // The listener is replaced on every bind and reads holder.binding at click time, so it
        // reports the item currently bound.
        holder.binding.llRoot.setOnClickListener {
            LogUtils.d("log_express->on bind view holder->onclick")
            onCallbackResult(it, holder.binding)
        }
    }

    override fun onCallbackResult(view: View, data: ItemFExpressBannerBinding) {
        // Nothing happens when itemModel or viewModel is null.
        data.itemModel?.let { viewModel?.startOtherBannerPage(view, it) }
    }
}
