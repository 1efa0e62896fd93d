/*
 * Shows express data sources as icon-and-name tiles in a RecyclerView, either all of them or, in
 * page mode, a capped set ending in a "more" tile. getItemCount and getItemViewType decide how
 * many tiles exist and which one is the more tile. onCreateViewHolder inflates the layout resource
 * carried as the view type, and onBindViewHolder fills each tile by looking up its views by id.
 * Clicking the more tile opens a dialog holding a second, non-paged instance of this adapter over
 * the same list.
 */
package com.hihonor.express.presentation.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.hihonor.servicecenter.R
import com.hihonor.express.presentation.model.ExpressSourceInfo
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView

/**
 * In page mode at most pageShowMax slots are shown, and when there are more sources than that
 * the last slot becomes a "more" tile;
 * without paging, every source is shown.
 */
class ExpressSourceItemAdapter (private val activity: Activity?,private val mContext: Context, @SuppressLint("unused") private val layoutId: Int,
                                var expressSourceList: List<ExpressSourceInfo>, private val isPage:Boolean,var pageShowMax:Int) :
        RecyclerView.Adapter<ExpressSourceItemAdapter.BaseViewHolder>() {
    /**
     * Both paths center the tile row when fewer than half of pageShowMax items are shown, using
     * integer halving. With pageShowMax 8, counts 0 to 3 are centered; with 7, counts 0 to 2.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if(!isPage){
            holder.run {
                // findViewById returns null when the inflated layout lacks rl_my_phone_item, and
                // setting gravity then throws. The exception is caught and logged, so the name and
                // icon are still bound.
                try {
                    if(itemCount < pageShowMax/2){
                        val manageLayout = itemView.findViewById<LinearLayout>(R.id.rl_my_phone_item)
                        manageLayout.gravity = Gravity.CENTER
                    }
                }catch (e:Exception){
                    LogUtils.e("log_express->ExpressSource=====ExpressSourceItemAdapter:getItemCount() < (pageShowMax / 2) error")
                }
                val manageName = itemView.findViewById<HwTextView>(R.id.expressServiceName)
                val manageIcon = itemView.findViewById<HwImageView>(R.id.express_item_icon)
                Glide.with(manageIcon).load(expressSourceList[position].iconUrl)
                    .into(manageIcon)
                manageName.text = expressSourceList[position].serviceName
            }
        }else{
            if (position < pageShowMax) {
                holder.run {
                    if (position == pageShowMax - 1 && expressSourceList.size > pageShowMax){
                        val manageName: TextView = itemView.findViewById<HwTextView>(R.id.expressServiceName)
                        // Counts the hidden sources plus the one this tile displaces. For 11
                        // sources with pageShowMax 8: 11 - 8 + 1 = 4, matching positions 7 to 10.
                        val moreNumer = expressSourceList.size - pageShowMax + 1
                        LogUtils.d("log_express->ExpressSource=====pageShowMax:$pageShowMax,expressSourceList:${expressSourceList.size}")
                        manageName.text = manageName.resources.getString(R.string.express_data_source_moretxt,moreNumer)
                        manageName.setTextColor(mContext.getColor(com.hihonor.uikit.hwresources.R.color.magic_functional_blue))
                        manageName.background = mContext.resources.getDrawable(R.drawable.selector_express_phone_more)
                        // Only this tile gets a click listener. The more tile has its own layout
                        // id as its view type, so its colour, background and listener are never
                        // recycled onto an ordinary source tile.
                        manageName.setOnClickListener {
                            showDialog()
                        }
                    }else{
                        try {
                            if(itemCount < pageShowMax/2){
                                val manageLayout = itemView.findViewById<LinearLayout>(R.id.rl_my_phone_item)
                                manageLayout.gravity = Gravity.CENTER
                            }
                        }catch (e:Exception){
                            LogUtils.e("log_express->ExpressSource=====ExpressSourceItemAdapter:getItemCount() < (pageShowMax / 2) error")
                        }
                        val manageName: TextView = itemView.findViewById<HwTextView>(R.id.expressServiceName)
                        val manageIcon = itemView.findViewById<HwImageView>(R.id.express_item_icon)
                        Glide.with(manageIcon).load(expressSourceList[position].iconUrl).into(manageIcon)
                        manageName.text = expressSourceList[position].serviceName
                    }
                }
            }
        }

    }

    @SuppressLint("ResourceType")
    private fun showDialog(){
        val diaLogView: View = View.inflate(mContext, R.layout.express_source_dialog,null)
        var alertDialog:AlertDialog? = null
        val expressFormRecyclerView: HwRecyclerView = diaLogView.findViewById(R.id.express_source_dialog)
        expressFormRecyclerView.enablePhysicalFling(false)
        expressFormRecyclerView.enableOverScroll(false)
        // A wrapping row flexbox lays the tiles out in rows and starts a new line when a row is
        // full.
        val layoutManager = FlexboxLayoutManager(mContext)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        expressFormRecyclerView.layoutManager = layoutManager
        expressFormRecyclerView.adapter = ExpressSourceItemAdapter(
            null,
            mContext,
            R.layout.item_f_express_source_dialog,
            expressSourceList,
            false,
            pageShowMax
        )

        val title = mContext.resources.getString(R.string.express_data_source)
        val ok = R.string.express_data_source_dialog_ok
        // Without an Activity no dialog is built, and alertDialog stays null when it is handed to
        // showDialog.
        if (activity != null) {
            alertDialog = DialogUtils.showConfirmDialog(
                activity, title , diaLogView, ok, null
            )
        }

        if (alertDialog != null) {
            val dialog: AlertDialog = alertDialog
            alertDialog.setOnDismissListener { dialog.dismiss() }
        }
        DialogUtils.showDialog(alertDialog)
    }

    /**
     * In page mode the count is capped at pageShowMax, so 11 sources with a cap of 8 yield 8
     * tiles. At or below the cap, and always without paging, the count is the list size.
     */
    override fun getItemCount(): Int {
        if(isPage){
            if(expressSourceList.size > pageShowMax){
                return pageShowMax
            }
        }
        return expressSourceList.size
    }

    /**
     * View types are layout resource ids. The more tile uses its own layout, and every other
     * position uses layoutId.
     */
    override fun getItemViewType(position: Int): Int {
        if(isPage && position == pageShowMax - 1 && expressSourceList.size > pageShowMax){
            return R.layout.item_f_express_source_pagemorestr
        }
        return layoutId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(mContext), viewType, parent, false)
        )
    }

    /**
     * Wraps the inflated binding and uses its root as the item view.
     */
    class BaseViewHolder(var dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root)

}
