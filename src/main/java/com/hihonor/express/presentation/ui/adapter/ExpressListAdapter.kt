/*
 * Binds the express list rows and a header row for a data-binding RecyclerView adapter driven by
 * ExpressListViewModel. Before the list reaches the base adapter, bindDataList marks which rows
 * begin a new major-state group. onBindViewHolder then fills each row (code text and icon,
 * delivery button, exposure data, vendor logo and click listeners) and may run a highlight
 * animation on a flagged row. Clicks on the menu, the card body and the delivery button all go
 * through onCallbackResult, which calls the view model. The track manager's resultReady flag is
 * shared state: an animation consumes it, so each time it is true at most one flagged row
 * animates.
 */
package com.hihonor.express.presentation.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.hihonor.servicecenter.R
import com.hihonor.express.databinding.ActivityFExpressListBinding
import com.hihonor.express.databinding.ItemFExpressHeadBinding
import com.hihonor.express.databinding.ItemFExpressListBinding
import com.hihonor.express.presentation.ui.itemmodel.ExpressBaseListModel
import com.hihonor.express.presentation.ui.itemmodel.ExpressListModel
import com.hihonor.express.presentation.ui.itemmodel.ExpressOtherModel
import com.hihonor.express.presentation.ui.view.exposure.ExposureLinearLayout
import com.hihonor.express.presentation.viewmodel.ExpressListViewModel
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.isRTL
import unnamed.AppContext
import unnamed.BindingViewHolder4
import unnamed.ResultCallback3
import unnamed.DataBindingListAdapter
import unnamed.ExpressTrackManager
import unnamed.SafeBundle
import java.util.LinkedHashMap

/**
 * express list Adapter
 *
 */
class ExpressListAdapter(
    viewModel: ExpressListViewModel,
    private val context: Context,
    val viewDataBinding: ActivityFExpressListBinding,
    private val expressTrackManager: ExpressTrackManager
) : DataBindingListAdapter<ExpressListViewModel?, ExpressBaseListModel<*>, ViewDataBinding>(
    viewModel.diffCallback, viewModel
), ResultCallback3<View, ItemFExpressListBinding> {

    /**
     * Only adds a log of the view type; holder creation is left entirely to the base adapter.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder4<ExpressListViewModel?, ViewDataBinding> {
        LogUtils.d("log_express->animate onCreateViewHolder %s", viewType)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder4<ExpressListViewModel?, ViewDataBinding>,
        position: Int
    ) {
        // The base call binds the item model first, so every binding.itemModel read below sees
        // this position's data.
        super.onBindViewHolder(holder, position)
        //列表
        if (holder.binding is ItemFExpressListBinding) {
            val binding = holder.binding as ItemFExpressListBinding
            // A null item model counts as having no code, so the code view is hidden.
            binding.rvExpressCode.isVisible = binding.itemModel?.hasExpressCode() == true
            val expressCodeIcon = binding.itemModel?.getSenderIcon()
            // Negative horizontal padding of 8dp makes list rows reach past the parent's side
            // padding; header rows reset theirs to zero.
            binding.root.setPadding(
                AppContext.globalContext.dp2px(-8.toFloat()),
                0,
                AppContext.globalContext.dp2px(-8.toFloat()),
                0
            )
            // 末端设置图标
            val drawables = binding.rvExpressCode.compoundDrawables
            // compoundDrawables is ordered left, top, right, bottom, so the icon goes on the left
            // (index 0) in right-to-left layouts and on the right (index 2) otherwise, keeping it
            // at the end of the text.
            val indexDrawable = if (isRTL()) 0 else 2
            drawables[indexDrawable] = expressCodeIcon
            binding.rvExpressCode.setCompoundDrawablesWithIntrinsicBounds(
                drawables[0],
                drawables[1],
                drawables[2],
                drawables[3]
            )
            // The selected state is true when the item is an agent or put-in item; a null model
            // gives false.
            val isSelected = binding.itemModel?.isAgent() == true || binding.itemModel?.isPutIn() == true
            binding.rvExpressCode.isSelected = isSelected
            binding.rvExpressCode.text = binding.itemModel?.getExpressCodeOrState()
            val originExpressState = binding.itemModel?.getOriginExpressState()
            // The button shows only when the predict-time value converts to true and the original
            // state is exactly "TRANSPORT" or "ACCEPT"; for example, a predicted time with state
            // "SIGN" keeps it hidden.
            val isShowCheckDeliveryBtn = (binding.itemModel?.getHasPredictTime().toBoolean()
            ) && (originExpressState == "TRANSPORT" || originExpressState == "ACCEPT")
            binding.checkDeliveryBt.visibility = if (isShowCheckDeliveryBtn) View.VISIBLE else View.GONE
            // 添加曝光
            bindExposureData(binding.expressListExposure, binding.checkDeliveryBt.isVisible)
            initClickEvent(binding)

            // The same default logo is used while loading and when loading fails.
            Glide.with(binding.ivExpressState).load(binding.itemModel?.getExpressIcon())
                .placeholder(R.drawable.ic_default_redius_vendor_logo)
                .error(R.drawable.ic_default_redius_vendor_logo)
                .into(binding.ivExpressState)
            val hasTakeDeepLink = binding.itemModel?.hasTakeDeepLink() ?: false
            binding.tvExpressListCode.isVisible = hasTakeDeepLink
            // 设置快递信息
            binding.tvExpressInfo.text = binding.itemModel?.getExpressInfo()
            //设置会员卡会员
            binding.btnFcBoxMember.isVisible = binding.itemModel?.hasFcBoxDeeplink() ?: false
            // Animation is requested per item. If the track result is not ready, the flag is
            // dropped without animating, so a later rebind of this row will not animate it either.
            if (binding.itemModel?.getMagicTextFlag() == true) {//是否需要该条显示新状态动画
                if (!expressTrackManager.resultReady) {
                    binding.itemModel?.setMagicTextFlag(false)
                    return
                }
                setMagicAnimationData(binding, holder)
            } else {
                // Rows are recycled, so a highlight background left by an earlier animated item
                // must be cleared here.
                binding.rlCardRootView.background = null
            }
        } else if (holder.binding is ItemFExpressHeadBinding) {
            //头部
            val binding = holder.binding as ItemFExpressHeadBinding
            binding.root.setPadding(0, 0, 0, 0)

            // The cast assumes every header binding carries an ExpressOtherModel; any other model
            // type would throw ClassCastException.
            binding.tvPhoneTips.text = (binding.itemModel as ExpressOtherModel).tips

            LogUtils.d(
                "log_express->ItemFExpressHeadBinding %s",
                binding.tvPhoneTips.text
            )
        }
    }

    /**
     * Runs a fade-in, fade-out sequence twice on the card. animationCount starts at 1: in → out
     * (count 2, restart in) → out (count 3, stop and clear the background). resultReady is cleared
     * first, so no other row starts an animation until it is set true again.
     */
    private fun setMagicAnimationData(
        binding: ItemFExpressListBinding,
        holder: BindingViewHolder4<ExpressListViewModel?, ViewDataBinding>
    ) {
        expressTrackManager.resultReady = false
        binding.itemModel?.setMagicTextFlag(false)
        // Stops any animation still running on this recycled card before the new one starts.
        binding.rlCardRootView.clearAnimation()
        val animIn = AnimationUtils.loadAnimation(
            holder.itemView.context, R.anim.express_alpha_item_enter
        )
        val animOut = AnimationUtils.loadAnimation(
            holder.itemView.context,
            R.anim.express_alpha_item_exit
        )
        binding.rlCardRootView.startAnimation(animIn)

        var animationCount = 1// 初始动画已指定
        animIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // 动画开始后代码
                LogUtils.d("log_express->animIn start")
                binding.itemModel?.setMagicTextFlag(false)
                // The highlight background is set each time the fade-in starts and is removed only
                // when the sequence ends or repeats.
                binding.rlCardRootView.background = context.resources.getDrawable(
                    R.drawable.magic_text_anim_background
                )
            }

            override fun onAnimationEnd(animation: Animation?) {
                LogUtils.d("log_express->animIn end")
                // Chains the fade-out directly after the fade-in, so the two listeners together
                // drive the sequence.
                binding.rlCardRootView.startAnimation(animOut)
            }

            override fun onAnimationRepeat(animation: Animation?) {
                binding.rlCardRootView.background = null
                binding.rlCardRootView.clearAnimation()
            }
        })
        animOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // 动画开始后代码
                LogUtils.d("log_express->animOut start")
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The counter is captured by both listeners; only the first fade-out end sees 2
                // and loops back.
                animationCount++
                // 动画结束后代码
                if (animationCount == 2) {
                    binding.rlCardRootView.startAnimation(animIn)
                } else {
                    binding.rlCardRootView.background = null
                    binding.rlCardRootView.clearAnimation()
                }
                LogUtils.d("log_express->animOut end")
            }

            override fun onAnimationRepeat(animation: Animation?) {
                binding.rlCardRootView.background = null
                binding.rlCardRootView.clearAnimation()
            }
        })
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder4<ExpressListViewModel?, ViewDataBinding>) {
        super.onViewDetachedFromWindow(holder)
        //列表
        if (holder.binding is ItemFExpressListBinding) {
            val binding = holder.binding as ItemFExpressListBinding
            // Only when the manager status is 1 and a highlight background is still present does
            // detaching clear it and stop the animation, so a row scrolled away mid-sequence does
            // not keep the highlight.
            if (expressTrackManager.status == 1 && binding.rlCardRootView.background != null) {
                binding.rlCardRootView.background = null
                binding.rlCardRootView.clearAnimation()
            }
        }
    }

    private fun bindExposureData(expressListExposure: ExposureLinearLayout, isVisible: Boolean) {
        // LinkedHashMap keeps the keys in insertion order for the exposure view.
        val exposureData = LinkedHashMap<String, String>()
        exposureData["tp_id"] = "S90"
        exposureData["tp_name"] = "express_list_page"
        exposureData["sp_id"] = "S90"
        exposureData["sp_name"] = "express_list_page"
        exposureData["event_type"] = "0"
        // "1" when the check-delivery button is visible, otherwise "0".
        exposureData["has_predict_time"] = if (isVisible) "1" else "0"
        expressListExposure.exposureBindData = exposureData
    }

    /**
     * Listeners are set again on every bind, so each click reads the binding's current item model,
     * not the one from an earlier bind of the recycled view.
     */
    private fun initClickEvent(binding: ItemFExpressListBinding) {
        binding.ivExpressMenu.setOnClickListener { v: View ->
            LogUtils.d("log_express->on bind view holder->onclick")
            onCallbackResult(v, binding)
        }
        binding.llShareRoot.setOnClickListener { v: View ->
            LogUtils.d("log_express->on bind view holder->onclick")
            onCallbackResult(v, binding)
        }
        binding.checkDeliveryBt.setOnClickListener { v: View ->
            LogUtils.i("log_express->on bind view holder checkDeliveryBt->onclick")
            onCallbackResult(v, binding)
        }
    }

    /**
     * 重写bindDataList 绑定上一条数据
     */
    override fun bindDataList(list: List<ExpressBaseListModel<*>>) {
        // Tracks the last seen row state only across ExpressListModel items; other item types
        // neither reset it nor get a flag.
        var previousExpressState: String? = null
        for (item in list) {
            if (item is ExpressListModel) {
                // The first row gets true unless its state is null. States A, A, B give true,
                // false, true, so only rows that start a new state group show their state.
                item.needShowState = (previousExpressState != item.getMajorExpressState())
                previousExpressState = item.getMajorExpressState()
            }
        }
        super.bindDataList(list)
    }

    override fun onCallbackResult(view: View, binding: ItemFExpressListBinding) {
        // Dispatches by view id; any other id does nothing, and a null item model skips every
        // branch.
        val id = view.id

        if (id == R.id.iv_express_menu) {
            val expressItemModel = binding.itemModel
            if (expressItemModel != null) {
                viewModel?.showSharePopWindow(view, binding.llShareRoot, expressItemModel)
            }
        } else if (id == R.id.ll_share_root) {
            val expressItemModel = binding.itemModel
            if (expressItemModel != null) {
                val dataMap = SafeBundle()
                // Card body clicks send click area "6" and report whether the delivery button was
                // showing.
                dataMap.putString("click_area", "6")
                dataMap.putString(
                    "has_predict_time",
                    if (binding.checkDeliveryBt.isVisible) "1" else "0"
                )
                viewModel?.startExpressDetail(view, expressItemModel, dataMap)
            }
        } else if (id == R.id.check_delivery_bt) {
            val expressItemModel = binding.itemModel
            if (expressItemModel != null) {
                val dataMap = SafeBundle()
                // Delivery button clicks send click area "13". has_predict_time is always "1"
                // because the button is shown only when a predicted time exists.
                dataMap.putString("click_area", "13")
                dataMap.putString("has_predict_time", "1")
                viewModel?.startExpressDetail(view, expressItemModel, dataMap)
            }
        }
    }
}
