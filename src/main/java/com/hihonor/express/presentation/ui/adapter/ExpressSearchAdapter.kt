/*
 * Binds express search result rows and routes their clicks to the shared ExpressSearchViewModel.
 * onBindViewHolder fills each row from the item model held by its binding, then wires four click
 * targets to onCallbackResult. onCallbackResult picks a view-model action by view id and hands it
 * the row's model. The host calls setActivity before tick clicks need an Activity and
 * onDestroyActivity when it goes away, because a tick click passes whatever reference is held at
 * that moment.
 */
package com.hihonor.express.presentation.ui.adapter

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import com.bumptech.glide.Glide
import com.hihonor.servicecenter.R
import com.hihonor.express.databinding.ItemFExpressSearchBinding
import com.hihonor.express.presentation.ui.itemmodel.ExpressSearchModel
import com.hihonor.express.presentation.viewmodel.ExpressSearchViewModel
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.hwbutton.widget.HwButton
import unnamed.BindingViewHolder4
import unnamed.ResultCallback3
import unnamed.DataBindingListAdapter

class ExpressSearchAdapter :
        DataBindingListAdapter<ExpressSearchViewModel, ExpressSearchModel, ItemFExpressSearchBinding>,
    ResultCallback3<View, ItemFExpressSearchBinding> {

    /**
     * Used only by the tick action; null until setActivity is called, and null again after
     * onDestroyActivity.
     */
    private var activity: Activity? = null

    constructor(searchViewModel: ExpressSearchViewModel) : super(null, searchViewModel)

    override fun onBindViewHolder(holder: BindingViewHolder4<ExpressSearchViewModel, ItemFExpressSearchBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        // Read after super binds, so this is the model just set for this position. It may be null;
        // then the code label is hidden and both texts are set to null.
        val expressSearchModel = binding.getItemModel()
        binding.rvExpressCode.run {
            visibility = if (expressSearchModel?.hasExpressCode() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = expressSearchModel?.getExpressCodeOrState()
            isSelected = expressSearchModel?.isAgent() == true || expressSearchModel?.isPutIn() == true
            // The sender icon replaces the end-side drawable: left in RTL layouts, right otherwise
            val senderIcon = expressSearchModel?.getSenderIcon()
            // compoundDrawables is ordered left, top, right, bottom. Only the end slot is
            // replaced, and setCompoundDrawablesWithIntrinsicBounds re-applies the other three
            // unchanged.
            val drawables = compoundDrawables
            drawables[if (isRTL()) 0 else 2] = senderIcon
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3])
        }
        binding.tvExpressInfo.run {
            text = expressSearchModel?.getExpressInfo()
        }
        // All four listeners forward this holder's binding rather than the model captured here, so
        // a click acts on whatever model the row holds at click time.
        binding.ivExpressMenu.setOnClickListener { view ->
            LogUtils.d("log_express->on bind view holder->onclick")
            onCallbackResult(view, holder.binding)
        }

        binding.hwbtnExpressTick.setOnClickListener {
            onCallbackResult(it, holder.binding)
        }
        binding.cvShareRoot.setOnClickListener { view ->
            LogUtils.d("log_express->on bind view holder->onclick")
            onCallbackResult(view, holder.binding)
        }
        binding.btnFcBoxMember.setOnClickListener { view ->
            LogUtils.d("log_express->on bind view holder->onclick")
            onCallbackResult(view, holder.binding)
        }
        Glide.with(binding.ivExpressState).load(expressSearchModel?.getExpressIcon())
            .placeholder(R.drawable.ic_default_redius_vendor_logo).error(R.drawable.ic_default_redius_vendor_logo)
            .into(binding.ivExpressState)
        // Runs once after the next layout pass. The listener removes itself, then pins minWidth to
        // the measured width, so the tick button cannot later shrink below the width it had at
        // that layout.
        binding.hwbtnExpressTick.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                holder.binding.hwbtnExpressTick.viewTreeObserver.removeOnGlobalLayoutListener(this)
                holder.binding.hwbtnExpressTick.minWidth = holder.binding.hwbtnExpressTick.width
            }
        })
    }

    /**
     * Dispatches on view id and ignores any other id. Every branch does nothing when the row has
     * no model or the adapter has no viewModel.
     */
    override fun onCallbackResult(view: View, binding: ItemFExpressSearchBinding) {
        when (view.id) {
            R.id.iv_express_menu -> {
                val expressBriefInfo = binding.getItemModel()
                expressBriefInfo?.run {
                    viewModel?.showSharePopWindow(view, binding.cvShareRoot, this)
                }
            }
            R.id.cv_share_root -> {
                val expressBriefInfo = binding.getItemModel()
                expressBriefInfo?.run {
                    viewModel?.startExpressDetail(view, this)
                }
            }
            R.id.hwbtn_express_tick -> {
                val expressBriefInfo = binding.getItemModel()
                expressBriefInfo?.run {
                    // The cast requires the tick view to be an HwButton. activity is null here if
                    // setActivity was never called or onDestroyActivity already ran.
                    viewModel?.toTickExpress(view as HwButton, this, activity)
                }
            }
            R.id.btn_fc_box_member -> {
                val expressBriefInfo = binding.getItemModel()
                expressBriefInfo?.run {
                    // Same HwButton cast requirement as the tick branch.
                    viewModel?.startExpressRightsLink(view as HwButton, this)
                }
            }
        }
    }

    fun onDestroyActivity() {
        activity = null
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }
}
