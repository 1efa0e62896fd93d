/*
 * Binds each PhoneInfo row of a phone-management list into a card, shows the number masked, and
 * shows a SIM logo that depends on the phone type. The card shape and the row height depend on the
 * list size and on the row's position. In add mode the row's add text opens a bind screen, which
 * is chosen by phone type and gated by myPhoneListSize. Otherwise a tap on the card opens the
 * unbind screen. Both paths then report a click event carrying the page ids plus the sp id and
 * name set through setSpInfo.
 */
package com.hihonor.express.presentation.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.hihonor.servicecenter.R
import com.hihonor.express.presentation.model.PhoneInfo
import com.hihonor.express.presentation.ui.activity.BindPhoneActivity
import com.hihonor.express.presentation.ui.activity.QuickBindPhoneActivity
import com.hihonor.express.presentation.ui.activity.UnbindPhoneActivity
import com.hihonor.express.presentation.utils.dp2px
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import unnamed.ActionBarHost
import unnamed.ActivityLauncher2
import unnamed.ExpressTrackerHolder
import unnamed.ExpressUtils
import unnamed.SafeBundle

class MyPhoneItemAdapter : BaseDataBindingRecyclerViewAdapter<PhoneInfo>, ActionBarHost {
    /**
     * When true, rows show the add action; when false, a tap anywhere on the card starts
     * unbinding.
     */
    private val isAddType: Boolean

    private val mContext: Context
    private val layoutId: Int
    private val mCount: Int

    private val showAddPhoneListSize: Int
    /**
     * Count of numbers already bound; jumpToBind opens a bind screen only while this is below 5.
     */
    private val myPhoneListSize: Int
    private val list: List<PhoneInfo>
    /**
     * Empty until setSpInfo is called, and read each time a click is reported.
     */
    private var spName = ""
    private var spId = ""
    private val isAccountBind: Boolean

    /**
     * Context, layout id and count are passed to the base adapter and also kept here;
     * showAddPhoneListSize defaults to 0.
     */
    constructor(
        mContext: Context,
        @SuppressLint("unused") layoutId: Int,
        isAddType: Boolean,
        mCount: Int,
        list: List<PhoneInfo>,
        myPhoneListSize: Int,
        showAddPhoneListSize: Int = 0,
        isAccountBind: Boolean,
    ) : super(mContext, layoutId, mCount) {
        this.mContext = mContext
        this.layoutId = layoutId
        this.isAddType = isAddType
        this.mCount = mCount
        this.list = list
        this.myPhoneListSize = myPhoneListSize
        this.showAddPhoneListSize = showAddPhoneListSize
        this.isAccountBind = isAccountBind
    }

    override fun bindRecyclerViewHolder(holder: BaseViewHolder, i: Int) {
        LogUtils.d("log_express->" + list.size)
        // A binding failure is only logged, so the card layout, text and click handlers below are
        // still set up.
        try {
            val binding = holder.dataBinding
            // 绑定当前条目数据
            binding.setVariable(7864325, list[i])
            binding.executePendingBindings()
        } catch (e: Exception) {
            LogUtils.d("log_express->" + "bindRecyclerViewHolder error$e")
        }
        val rlMyPhoneItem =
            holder.itemView.findViewById<HnListCardLayout>(R.id.rl_my_phone_item)
        val rlMyPhoneItemRoot =
            holder.itemView.findViewById<LinearLayout>(R.id.rl_my_phone_item_root)
        // Worked case: one row gets card type 0 at 56dp; two rows get types 1 and 3, and three
        // rows get 1, 2 and 3, each at 48dp.
        if (list.size == 1) {
            //单个元素
            rlMyPhoneItem.setCardType(0)
            //将子项的高度调整为56dp
            val layoutParams = rlMyPhoneItemRoot.layoutParams
            layoutParams.height = dp2px(mContext, 56f)
            rlMyPhoneItemRoot.layoutParams = layoutParams
        } else {
            val layoutParams = rlMyPhoneItemRoot.layoutParams
            //设置每个子项高度为48dp
            layoutParams.height = dp2px(mContext, 48f)
            rlMyPhoneItemRoot.layoutParams = layoutParams
            //根据item位置，设置卡片类型
            if (i == 0) { //属于第一个
                rlMyPhoneItem.setCardType(1)
            } else if (i == list.size - 1) { //属于最后一个
                rlMyPhoneItem.setCardType(3)
            } else {
                rlMyPhoneItem.setCardType(2)
            }
        }
        val tvItemMyPhone = holder.itemView.findViewById<HwTextView>(R.id.tv_item_my_phone)
        // After spaces are removed, a number of seven characters or fewer shows as empty text (see
        // hidePhone).
        tvItemMyPhone.text = hidePhone(list[i].phoneNumber)
        val itemView = holder.itemView
        // Types 1 and 3 show the SIM1 logo, and 2 and 4 the SIM2 logo. Other types hide both
        // logos.
        itemView.findViewById<HwImageView>(R.id.iv_sim1_logo).visibility = View.GONE
        itemView.findViewById<HwImageView>(R.id.iv_sim2_logo).visibility = View.GONE
        if (list[i].phoneType == 1 || list[i].phoneType == 3) {
            itemView.findViewById<HwImageView>(R.id.iv_sim1_logo).visibility = View.VISIBLE
        } else if (list[i].phoneType == 2 || list[i].phoneType == 4) {
            itemView.findViewById<HwImageView>(R.id.iv_sim2_logo).visibility = View.VISIBLE
        }
        // Add mode hides the delete icon and makes the add text the only click target set here.
        if (isAddType) {
            holder.itemView.findViewById<HwImageView>(R.id.iv_my_phone_delete).visibility = View.GONE
            val tvAddMyPhone = holder.itemView.findViewById<HwTextView>(R.id.tv_add_my_phone)

            tvAddMyPhone.visibility = View.VISIBLE
            // 添加手机
            tvAddMyPhone.setOnClickListener {
                // The listener reads list[i] at click time, using the position captured when the
                // row was bound; any exception, including an out-of-range index, is only logged.
                try {
                    LogUtils.d("log_express->" + "tvAddMyPhone click start")
                    jumpToBind(list[i].phoneNumber, list[i].phoneType, mContext)
                } catch (e: Exception) {
                    LogUtils.d("log_express->" + "tvAddMyPhone click error")
                    LogUtils.d("log_express->" + "bindRecyclerViewHolder error:$e")
                }
            }
        } else {
            // 解绑手机
            rlMyPhoneItem.setOnClickListener {
                // As on the add path, a failure while opening the unbind screen is only logged.
                try {
                    LogUtils.d("log_express->" + "rlUnbind click start")
                    jumpToUnbind(mContext, list[i].phoneNumber)
                } catch (e: Exception) {
                    LogUtils.d("log_express->" + "rlUnbind click error$e")
                }
            }
        }
    }

    //跳转至绑定手机页面
    private fun jumpToBind(phoneNumber: String, phoneType: Int, context: Context) {
        // Below five bound numbers, types 0, 3 and 4 open the quick-bind screen without a number,
        // and any other type opens the bind screen with phoneNumber; at five or more only a toast
        // appears and nothing is reported.
        if (myPhoneListSize < 5) {
            if (phoneType == 0 || phoneType == 3 || phoneType == 4) {
                LogUtils.d("log_express->" + "jump to QuickBindPhoneActivity")
                val intent = Intent(context, QuickBindPhoneActivity::class.java)
                intent.putExtra("isAccountBind", isAccountBind)
                // Each target screen receives isAccountBind and the same page id and name that the
                // click report uses.
                ActivityLauncher2.startWithFrom(
                    context,
                    intent,
                    "SC0",
                    "express_phone_mgr_page"
                )
            } else {
                LogUtils.d("log_express->" + "jump to BindPhoneActivity")
                val intent = Intent(context, BindPhoneActivity::class.java)
                intent.putExtra("phoneNumber", phoneNumber)
                intent.putExtra("isAccountBind", isAccountBind)
                ActivityLauncher2.startWithFrom(
                    context,
                    intent,
                    "SC0",
                    "express_phone_mgr_page"
                )
            }
            //上报
            exposureExpressViewClick("3")
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.express_toast_unbind_phone_content),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    //跳转至解绑手机页面
    private fun jumpToUnbind(context: Context, phoneNumber: String) {
        LogUtils.d("log_express->" + "jump to UnbindPhoneActivity")
        // Unbinding has no count check; the number and isAccountBind are passed along, and click
        // area 1 is reported afterwards.
        val intent = Intent(context, UnbindPhoneActivity::class.java)
        intent.putExtra("phoneNumber", phoneNumber)
        intent.putExtra("isAccountBind", isAccountBind)
        ActivityLauncher2.startWithFrom(
            context,
            intent,
            "SC0",
            "express_phone_mgr_page"
        )
        //上报 电话号码取消绑定
        exposureExpressViewClick("1")
    }
    /**
     * 点击事件上报
     */
    override fun exposureExpressViewClick(instreamId: String?, b:SafeBundle?) {
        // The base map is built from the bundle, and the page and sp fields are then written into
        // it, replacing any existing entries with the same keys.
        val buildTrackMap =
            ExpressUtils.instance.buildTrackMap(true, b)
        buildTrackMap["tp_id"] = "SC0"
        buildTrackMap["tp_name"] =
            "express_phone_mgr_page"
        buildTrackMap["sp_id"] = spId
        buildTrackMap["sp_name"] = spName
        // click_area is set only when no bundle is passed, and a null instreamId becomes an empty
        // string.
        if (b == null){
            buildTrackMap["click_area"] = instreamId ?: ""
        }

        // When trackerManager is null the event is dropped without any error.
        ExpressTrackerHolder.trackerManager
            ?.trackEvent(0, "880601108", buildTrackMap)
    }

    //手机号脱敏显示处理
    fun hidePhone(phone: String): String {
        var phone = phone
        // Spaces are removed, then the first three characters and everything from index 7 onward
        // are kept; for example, 12345678901 becomes 123 **** 8901.
        phone = phone.replace(" ".toRegex(), "")
        if (phone.length > 7) {
            return phone.substring(
                0, 3
            ) + " **** " + phone.substring(7, phone.length)
        }
        // Seven characters or fewer give an empty string, not the unmasked number.
        return ""
    }

    /**
     * Sets the sp fields for later click reports; reports sent earlier carry empty strings.
     */
    fun setSpInfo(id: String, name: String) {
        this.spId = id
        this.spName = name
    }
}
