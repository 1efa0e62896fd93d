/*
 * Binds a list of phone entries to RecyclerView rows. Each row shows a masked number and a SIM
 * slot icon, plus an add action or a row-wide unbind action depending on isAddType. A click leads
 * to jumpToBind or jumpToUnbind, which start a bind or unbind activity with the same source extras
 * and then report a click through exposureViewClick. That report reads spId and spName, which
 * setSpInfo fills in, so callers should set them before rows are clicked. The tracker comes from
 * the DI container held by the application context.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.express.presentation.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.hihonor.servicecardcenter.contract.exposure.ExposureInterface
import com.hihonor.servicecardcenter.contract.exposure.ExposureSpSettingInterface
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.BindPhoneActivity
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.QuickBindPhoneActivity
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.UnbindPhoneActivity
import com.hihonor.servicecenter.feature_express.R

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instance

import unnamed.BaseBindingAdapter
import unnamed.AppContext as ContextProvider
import com.hihonor.servicecore.utils.DensityUtils
import unnamed.DeviceUiConfig
import com.hihonor.servicecore.utils.LogUtils
import unnamed.PhoneItem
import org.kodein.di.AnyDIContext

internal class MyPhoneItemAdapter(
    private val mContext: Context,
    @SuppressLint("unused") private val layoutId: Int,
    private val isAddType: Boolean,
    private val mCount: Int,
    private val list: List<PhoneItem>,
    private val myPhoneListSize: Int,
    private val showAddPhoneListSize: Int = 0,
    private val isAccountBind: Boolean
) : BaseBindingAdapter<PhoneItem>(mContext, layoutId, mCount), DIAware, ExposureInterface,
    ExposureSpSettingInterface {

    /**
     * 全局DI代理容器
     */
    override val di: DI by lazy { (ContextProvider.getAppContext() as DIAware).di }

    /**
     * Resolved lazily from di on first use, so the application context must expose a DIAware by
     * the time a click is tracked.
     */
    private val trackerManager: ITrackerManager by instance()

    /**
     * Shared by every click report and never cleared, so a key set by one call, such as
     * click_area, stays for later calls that do not overwrite it.
     */
    private var eventMap: LinkedHashMap<String, String> = LinkedHashMap()

    override var spName: String = ""

    override var spId: String = ""

    /**
     * -1 means no base padding has been captured yet; see the uiMode 3 branch in
     * bindRecyclerViewHolder.
     */
    private var basePaddingStart: Int = -1

    private var basePaddingEnd: Int = 0


    /**
     * Opens a bind screen only while fewer than five phones are in the user's list; at five or
     * more it shows a toast and reports no click. Types 0, 3 and 4 go to QuickBindPhoneActivity
     * without the number, and any other type goes to BindPhoneActivity with it. In both cases
     * click area 3 is reported, even if starting the activity threw.
     */
    private fun jumpToBind(phone: String, type: Int, context: Context) {
        if (myPhoneListSize < 5) {
            if (type == 0 || type == 3 || type == 4) {
                LogUtils.d("jump to QuickBindPhoneActivity")
                val intent = Intent(context, QuickBindPhoneActivity::class.java)
                intent.putExtra("isAccountBind", isAccountBind)
                try {
                    // 添加来源sp_id和sp_name
                    intent.putExtra("from_id", "SC0")
                    intent.putExtra("from_tag", "express_phone_mgr_page")
                    if (context is Activity) {
                        context.startActivity(intent)
                    } else {
                        // Starting an activity from a non-Activity context needs
                        // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws and the catch only logs
                        // it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context?.startActivity(intent)
                    }
                } catch (e: Exception) {
                    LogUtils.e("log_express->" + "startActivity->e:%s", e.message)
                }
            } else {
                LogUtils.d("jump to BindPhoneActivity")
                val intent = Intent(context, BindPhoneActivity::class.java)
                intent.putExtra("phoneNumber", phone)
                intent.putExtra("isAccountBind", isAccountBind)
                try {
                    // 添加来源sp_id和sp_name
                    intent.putExtra("from_id", "SC0")
                    intent.putExtra("from_tag", "express_phone_mgr_page")
                    if (context is Activity) {
                        context.startActivity(intent)
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context?.startActivity(intent)
                    }
                } catch (e: Exception) {
                    LogUtils.e("log_express->" + "startActivity->e:%s", e.message)
                }
            }
            exposureViewClick("3")
        } else {
            Toast.makeText(
                context, context.getString(R.string.express_toast_unbind_phone_content),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Launches from the application context rather than mContext, so the new-task branch runs
     * unless that context is an Activity; click area 1 is reported afterwards whether or not the
     * start succeeded.
     */
    private fun jumpToUnbind(phone: String) {
        val context: Context = ContextProvider.getAppContext()
        LogUtils.d("jump to UnbindPhoneActivity")
        val intent = Intent(context, UnbindPhoneActivity::class.java)
        intent.putExtra("phoneNumber", phone)
        intent.putExtra("isAccountBind", isAccountBind)
        try {
            // 添加来源sp_id和sp_name
            intent.putExtra("from_id", "SC0")
            intent.putExtra("from_tag", "express_phone_mgr_page")
            if (context is Activity) {
                context.startActivity(intent)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            LogUtils.e("log_express->" + "startActivity->e:%s", e.message)
        }
        exposureViewClick("1")
    }

    /**
     * Fills one row, with data binding first and then manual view setup. A binding failure is
     * logged and the method still goes on to set the text, icons and listeners.
     */
    override fun bindRecyclerViewHolder(holder: BaseBindingAdapter.ViewHolder, position: Int) {
        LogUtils.d(list.size.toString())
        try {
            // The numeric id names the binding variable that receives the row's PhoneItem;
            // executePendingBindings applies it immediately, before the manual view changes below.
            holder.binding.setVariable(7667715, list[position])
            holder.binding.executePendingBindings()
        } catch (e: Exception) {
            LogUtils.d("bindRecyclerViewHolder error")
            LogUtils.exceptionLog.log(e)
        }

        // 隐藏部分号码
        holder.itemView.findViewById<TextView>(R.id.tv_item_my_phone).text =
            hidePhone(list[position].phone)

        // 按卡槽显示SIM标识
        holder.itemView.findViewById<ImageView>(R.id.iv_sim1_logo).visibility = View.GONE
        // Both icons are reset first because rows are recycled. A type of 1 or 3 then shows SIM1,
        // 2 or 4 shows SIM2, and any other type leaves both hidden.
        holder.itemView.findViewById<ImageView>(R.id.iv_sim2_logo).visibility = View.GONE
        if (list[position].type == 1
            || list[position].type == 3
        ) {
            holder.itemView.findViewById<ImageView>(R.id.iv_sim1_logo).visibility = View.VISIBLE
        } else if (list[position].type == 2
            || list[position].type == 4
        ) {
            holder.itemView.findViewById<ImageView>(R.id.iv_sim2_logo).visibility = View.VISIBLE
        }
        // In add mode the delete icon is hidden and the add text becomes the click target; the
        // listener uses the position captured at bind time.
        if (isAddType) {
            holder.itemView.findViewById<ImageView>(R.id.iv_my_phone_delete).visibility =
                View.GONE
            val textView = holder.itemView.findViewById<TextView>(R.id.tv_add_my_phone)
            textView.visibility = View.VISIBLE
            textView.setOnClickListener {
                try {
                    LogUtils.d("tvAddMyPhone click start")
                    jumpToBind(list[position].phone, list[position].type, mContext)
                } catch (e: Exception) {
                    LogUtils.d("tvAddMyPhone click error")
                    LogUtils.exceptionLog.log(e)
                }
            }
        } else {
            //点击安全解绑点击项
            val rl = holder.itemView.findViewById<RelativeLayout>(R.id.rl_my_phone_item)
            if (DeviceUiConfig.uiMode == 3) {
                LogUtils.d("MyPhoneActivity : onCreate useRing false")
                // 使rl_my_phone_item左右内边距加上8dp
                val paddingPx = DensityUtils.dp2px(mContext, 8.0F)
                // Captures the padding of the first row handled here and reuses it, so rebinding a
                // recycled row adds 8dp to the base once instead of growing on every bind.
                // Example: with a base of 16px and 8dp equal to 24px, each bind sets 40px.
                if (basePaddingStart < 0) {
                    basePaddingStart = rl.paddingStart
                    basePaddingEnd = rl.paddingEnd
                }
                rl?.setPadding(
                    basePaddingStart + paddingPx,
                    rl.paddingTop,
                    basePaddingEnd + paddingPx,
                    rl.paddingBottom
                )
            }

            // Hides the divider on the last counted row when an add-phone list follows below it.
            if (position == mCount - 1 && showAddPhoneListSize > 0) {
                holder.itemView.findViewById<View>(R.id.my_phone_item_bottom_line).visibility =
                    View.GONE
            }
            rl.setOnClickListener {
                try {
                    LogUtils.d("rlUnbind click start")
                    // 跳转到安全解绑手机绑定页面
                    jumpToUnbind(list[position].phone)
                } catch (e: Exception) {
                    LogUtils.d("rlUnbind click error")
                    LogUtils.exceptionLog.log(e)
                }
            }
        }
    }

    /**
     * 处理点击埋点上报
     */
    override fun exposureViewClick(parameter: Any?) {
        // A null parameter keeps the previous click_area, and a non-String value stores an empty
        // string.
        if (null != parameter) {
            eventMap["click_area"] = if (parameter is String) parameter as
                    String else ""
        }
        eventMap["tp_id"] = "SC0"
        eventMap["tp_name"] = "express_phone_mgr_page"
        eventMap["sp_id"] = spId
        eventMap["sp_name"] = spName

        // spId and spName are whatever setSpInfo last set, and empty strings by default.
        trackerManager.trackEvent(
            0,
            "880601108",
            eventMap
        )
    }

    /**
     * 手机号掩码
     *
     * @return [String]
     */
    fun hidePhone(phone: String): String {
        // Spaces are removed before masking, and numbers of seven or fewer characters give an
        // empty string. Example: 138 1234 5678 becomes 13812345678, which keeps 138 and the part
        // from index 7, 5678, and returns 138 **** 5678, dropping the four characters at indexes 3
        // to 6.
        var nPhone = ""
        val phoneNoSpace = phone.replace(" ", "")
        if (phoneNoSpace.length > 7) {
            val first = phoneNoSpace.substring(0, 3)
            val second = phoneNoSpace.substring(7, phoneNoSpace.length)
            nPhone = "$first **** $second"
        }
        return nPhone
    }

    /**
     * With no trigger and AnyDIContext, trackerManager is looked up in di without a scoping
     * context.
     */
    override val diTrigger: DITrigger?
        get() = null

    override val diContext: DIContext<*>
        get() = AnyDIContext

    /**
     * 设置sp_id和sp_name用于埋点
     */
    override fun setSpInfo(id: String, name: String) {
        // Only stores the values; they take effect on the next exposureViewClick.
        spId = id
        spName = name
    }
}
