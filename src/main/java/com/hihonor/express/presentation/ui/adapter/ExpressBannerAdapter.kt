/*
 * Binds the send-page banner list. It loads each item's image with Glide and sends taps on a
 * banner to the view model. The base adapter binds the item first. The extra image load and click
 * handler run after that, and the click goes back through this adapter's own ResultCallback3
 * implementation.
 */
package com.hihonor.express.presentation.ui.adapter

import android.view.View
import com.hihonor.servicecenter.R
import com.hihonor.express.databinding.ItemFExpressBannerBinding
import com.hihonor.express.presentation.ui.itemmodel.ExpressBannerModel
import com.hihonor.express.presentation.viewmodel.ExpressSendViewModel
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import unnamed.AppContext
import unnamed.BindingViewHolder4
import unnamed.ResultCallback3
import unnamed.DataBindingListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * 寄件页 Banner 适配器
 */
class ExpressBannerAdapter(viewModel: ExpressSendViewModel) : DataBindingListAdapter<
        ExpressSendViewModel,
        ExpressBannerModel,
        ItemFExpressBannerBinding
        >(null, viewModel), ResultCallback3<View, ItemFExpressBannerBinding> {
    override fun onBindViewHolder(
        holder: BindingViewHolder4<ExpressSendViewModel, ItemFExpressBannerBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Uses the default banner drawable while loading and on failure. The corners are rounded
        // with a 16dp radius, converted to pixels through the global context.
        Glide.with(holder.binding.rivBannerImage).load(
            holder.binding.itemModel?.imageUrl)
            .placeholder(R.drawable.image_f_express_default_banner)
            .error(R.drawable.image_f_express_default_banner)
            .transform(RoundedCorners(AppContext.getGlobalContext().dp2px(16f)))
            .into(holder.binding.rivBannerImage)
        // Set on each bind, replacing the earlier listener, so a tap always reports the binding
        // currently shown in this holder.
        holder.binding.llRoot.setOnClickListener {
            LogUtils.d("log_express->on bind view holder->onclick")
            onCallbackResult(it, holder.binding)
        }
    }

    override fun onCallbackResult(view: View, data: ItemFExpressBannerBinding) {
        // Does nothing when the binding has no itemModel or the adapter has no view model.
        data.itemModel?.let { viewModel?.startOtherBannerPage(view, it) }
    }
}
