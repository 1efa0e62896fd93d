/*
 * Fills a dialog list of phone numbers and marks one of them with a radio button. getView reuses
 * rows through a ViewHolder stored in the view tag. It shows the masked number and picks a SIM
 * icon from phoneType. The chosen row is tracked by the phoneNumber passed to setChoiceItem.
 */
package com.hihonor.express.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.hihonor.servicecenter.R
import com.hihonor.express.presentation.model.PhoneInfo
import com.hihonor.express.presentation.utils.dp2px
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.hwradiobutton.widget.HwRadioButton
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView

/**dailog 绑定手机 Adapter*/
class DialogBindPhoneAdapter(val context: Context, val list: List<PhoneInfo>) :
    BaseAdapter() {
    /**
     * Converted once per adapter and applied on the start side of the number text.
     */
    private val startPadding = dp2px(context, 24f)
    /**
     * Holds a phoneNumber. getView checks the radio button of every row whose phoneNumber equals
     * it.
     */
    private var choiceItemTitle = "" // 记录当前选中的项

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): PhoneInfo {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHolder: ViewHolder
        val view: View
        // A new row is inflated and its views are cached in the tag. A recycled convertView reuses
        // that tag, so the padding below is set only once per inflated row.
        if (convertView == null) {
            viewHolder = ViewHolder()
            view =
                LayoutInflater.from(context).inflate(R.layout.phone_select_adapter, parent, false)
            viewHolder.phoneNum = view.findViewById(R.id.tv_dialog_item_my_phone)
            viewHolder.sim1 = view.findViewById(R.id.iv_dialog_sim1_logo)
            viewHolder.sim2 = view.findViewById(R.id.iv_dialog_sim2_logo)
            viewHolder.radioButton = view.findViewById(R.id.rb)
            view.tag = viewHolder

            // 设置  phoneNum的padding
            if (isRTL()) {
                viewHolder.phoneNum?.setPadding(0, 0, startPadding, 0)
            } else {
                viewHolder.phoneNum?.setPadding(startPadding, 0, 0, 0)
            }
        } else {
            view = convertView
            viewHolder = view.tag as ViewHolder
        }

        val phoneInfo = list[position]
        viewHolder.phoneNum?.text = phoneInfo.hidePhone
        // 类型为 0 时不显示 sim 卡图标
        if (phoneInfo.phoneType == 0) {
            viewHolder.sim1?.visibility = View.GONE
            viewHolder.sim2?.visibility = View.GONE
        }
        if (phoneInfo.phoneType == 1 || phoneInfo.phoneType == 3) {
            viewHolder.sim1?.visibility = View.VISIBLE
            viewHolder.sim2?.visibility = View.GONE
        } else if (phoneInfo.phoneType == 2 || phoneInfo.phoneType == 4) {
            viewHolder.sim1?.visibility = View.GONE
            viewHolder.sim2?.visibility = View.VISIBLE
        }

        // Set on every bind so that a recycled row does not keep a previous row's check state.
        viewHolder.radioButton?.isChecked = phoneInfo.phoneNumber == choiceItemTitle
        return view
    }

    inner class ViewHolder {
        var phoneNum: HwTextView? = null
        var sim1: HwImageView? = null
        var sim2: HwImageView? = null
        var radioButton: HwRadioButton? = null
    }

    /**
     * Takes effect at the next getView call; this method does not notify the list to redraw.
     */
    fun setChoiceItem(title: String) {
        choiceItemTitle = title
    }
}
