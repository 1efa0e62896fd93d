/*
 * Builds the home-screen widget views for parcel tracking, in a small and a big layout, from one
 * WidgetExpressData snapshot. buildRemoteView first calls createRemoteView, which inflates the
 * layout and picks a single state panel: no login, no bind, no data, one parcel or several
 * parcels. It picks by phoneStatus, phoneNumber and list size, shows that panel, hides the others
 * and attaches the deep-link click intents. It then calls initRemoteViewData, which writes texts,
 * statuses and logos for the same state; both steps test their conditions in the same order, so
 * the panel shown and the data filled agree. The object keeps no mutable state, and each build
 * produces a fresh RemoteViews; all click intents are made in setRemoteViewDeepLinkClick.
 */
package com.hihonor.express.presentation.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.hihonor.servicecenter.R
import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.presentation.model.WidgetExpressData
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import androidx.core.graphics.drawable.toBitmap
import unnamed.ExpressUtils
import unnamed.SyncState

object ExpressWidgetRemoteViewBuilder {
    private const val NUM_MIN_COUNT = 7

    /**
     * Length threshold for trimming identifiers: a tracking or phone number longer than three
     * characters is cut to its last four, and a shorter one is kept whole. For example,
     * "SF1234567890" becomes "7890", while "123" stays "123".
     */
    private const val NUM_THREE = 3

    private const val TAG = "ExpressBuilder"

    /**
     * Method name given to RemoteViews.setInt, so that the remote TextView's setText is invoked
     * with a string resource id rather than with text.
     */
    private const val SET_TEXT_METHED = "setText"

    /**
     * Widget type values accepted by buildRemoteView; any other value makes it return null and
     * build nothing.
     */
    const val BIG_CARD = 2

    const val SMALL_CARD = 1

    /**
     * Returns null for an unknown type. Otherwise, visibility and click intents are set while the
     * view is created, and the data texts are written afterwards on the same instance.
     */
    fun buildRemoteView(type: Int, context: Context, data: WidgetExpressData): RemoteViews? {
        LogUtils.d("log_express->buildRemoteView type is $type")
        val remoteView = createRemoteView(type, context, data)
        remoteView?.run {
            initRemoteViewData(this, data, type, context)
        }
        return remoteView
    }

    /**
     * Writes the visible data for the panel that createRemoteView chose. The no-login state
     * (phoneStatus at most 0 with an empty phone) and the no-data state match no branch here, so
     * their layout texts stay untouched.
     */
    private fun initRemoteViewData(
        remoteView: RemoteViews,
        data: WidgetExpressData,
        widgetType: Int,
        context: Context
    ) {
        LogUtils.d(
            "log_express->initRemoteViewData type is $widgetType " +
                "phoneStatus ${data.phoneStatus} size ${data.expressInfoList.size}"
        )
        when (widgetType) {
            SMALL_CARD -> {
                when {
                    // The masked phone is written only when phoneStatus is at most 0 and a number
                    // exists. Otherwise the first entry is written if the list is not empty. If
                    // neither holds, no text is set.
                    data.phoneStatus <= 0 && data.phoneNumber.isNotEmpty() -> {
                        setNoBindSmallCardPhoneNumber(data, remoteView)
                    }

                    data.expressInfoList.isNotEmpty() -> {
                        setSmallRemoteViewExpressData(data, remoteView, context)
                    }
                }
            }

            BIG_CARD -> {
                // A list of size 1 and a list of size 2 or more go to different fillers. This
                // matches the size 1 / else split in setBigCardViewsClickEvent, so the one-data or
                // more-data panel that was made visible is the one that gets filled.
                when {
                    data.phoneStatus <= 0 && data.phoneNumber.isNotEmpty() -> {
                        setNoBindBigCardPhoneNumber(data, remoteView, context)
                    }

                    data.expressInfoList.size == 1 -> {
                        setBigRemoteViewExpressOneData(data, remoteView, context)
                    }

                    data.expressInfoList.size >= 2 -> {
                        setBigRemoteViewExpressMoreData(data, remoteView, context)
                    }
                }
            }
        }
    }

    /**
     * Inflates the layout for the widget type and immediately applies the panel visibility and
     * click intents. Returns null for a type other than SMALL_CARD or BIG_CARD.
     */
    private fun createRemoteView(widgetType: Int, context: Context, data: WidgetExpressData): RemoteViews? {
        val remoteView: RemoteViews? = when (widgetType) {
            SMALL_CARD -> {
                RemoteViews(context.packageName, R.layout.express_normal).apply {
                    setSmallCardViewsClickEvent(this, data, context)
                }
            }
            BIG_CARD -> {
                RemoteViews(context.packageName, R.layout.express_bigger).apply {
                    setBigCardViewsClickEvent(this, data, context)
                }
            }
            else -> null
        }
        return remoteView
    }

    /**
     * A parcel gets the predict button only if its first order entry's hasPredictTime converts to
     * true and its state is TRANSPORT or ACCEPT. A missing additional info, an empty order list or
     * a null flag all give false.
     */
    private fun hasPredictBtn(data: CardListBeanItem): Boolean {
        val hasPredictTime =
            data.additionalInfoObj?.orderInfo?.firstOrNull()?.hasPredictTime?.toBoolean() ?: false
        return hasPredictTime && (data.state == "TRANSPORT" || data.state == "ACCEPT")
    }

    /**
     * Branch order decides the state: a phoneStatus of at most 0 wins over any list content.
     * Within that, an empty phone means no login and a present phone means no bind. Only with
     * phoneStatus above 0 does the list decide between the no-data and has-data panels.
     */
    private fun setSmallCardViewsClickEvent(remoteViews: RemoteViews, data: WidgetExpressData, context: Context) {
        Log.d(TAG, "setSmallCardViewsClickEvent")
        when {
            data.phoneStatus <= 0 && data.phoneNumber.isEmpty() -> {
                setNoLoginSmallCardClickEvent(remoteViews, context)
            }

            data.phoneStatus <= 0 && data.phoneNumber.isNotEmpty() -> {
                setNoBindSmallCardClickEvent(remoteViews, context, data)
            }

            data.expressInfoList.isEmpty() -> {
                setNoDataSmallCardClickEvent(remoteViews, context)
            }

            else -> {
                setExistDataSmallCardClickEvent(remoteViews, context, data)
            }
        }
    }

    private fun setNoLoginSmallCardClickEvent(remoteViews: RemoteViews, context: Context) {
        Log.d(TAG, "setNoLoginSmallCardClickEvent")
        // Each state method shows its own panel and hides the other panels of the same layout, so
        // exactly one of the small card's panels ends up visible.
        setViewVisible(remoteViews, R.id.express_normal_no_login_ll, R.id.express_name_tv, R.id.no_data_chahua)
        setViewGone(
            remoteViews,
            R.id.express_normal_no_data_ll,
            R.id.express_normal_exist_data_ll,
            R.id.agent_count,
            R.id.exist_data_chahua,
            R.id.express_normal_no_bind_ll
        )
        // The bind link is the only URL that setRemoteViewDeepLinkClick opens without
        // FLAG_ACTIVITY_CLEAR_TASK.
        val fusionDeepLinkUrl = "express://com.hihonor.servicecenter/bind"
        // The click_area value differs by control (0 for the logo, 6 for the panel and button).
        // This keeps the intents' URIs different, which matters because every PendingIntent here
        // uses request code 0.
        setRemoteViewDeepLinkClick(remoteViews, fusionDeepLinkUrl, context, R.id.logo_rl, "0", "0")
        setRemoteViewDeepLinkClick(remoteViews, fusionDeepLinkUrl, context, R.id.express_normal_no_login_ll, "6", "0")
        setRemoteViewDeepLinkClick(remoteViews, fusionDeepLinkUrl, context, R.id.bind_delivery_button, "6", "0")
    }

    private fun setNoBindSmallCardClickEvent(
        remoteViews: RemoteViews,
        context: Context,
        data: WidgetExpressData
    ) {
        Log.d(TAG, "setNoBindSmallCardClickEvent")
        setViewVisible(
            remoteViews,
            R.id.express_normal_no_bind_ll,
            R.id.express_name_tv,
            R.id.no_data_chahua
        )
        setViewGone(
            remoteViews,
            R.id.express_normal_no_data_ll,
            R.id.express_normal_exist_data_ll,
            R.id.agent_count,
            R.id.exist_data_chahua,
            R.id.express_normal_no_login_ll
        )

        // Only the last four phone digits go into the sync link. For example, a phoneNumber of
        // "13800001234" gives phoneNo=1234, and a null number gives an empty value.
        val deepLinkJumpMethod = "express://com.hihonor.servicecenter/sync?phoneNo=" + getPhoneLastFourNum(data.phoneNumber)
        setRemoteViewDeepLinkClick(remoteViews, deepLinkJumpMethod, context, R.id.logo_rl, "8", "0")
        setRemoteViewDeepLinkClick(remoteViews, deepLinkJumpMethod, context, R.id.express_normal_no_bind_ll, "8", "0")
        setRemoteViewDeepLinkClick(remoteViews, deepLinkJumpMethod, context, R.id.bind_button_tv, "8", "0")
        setRemoteViewDeepLinkClick(remoteViews, deepLinkJumpMethod, context, R.id.express_syncing, "8", "0")
        // Switches between the bind button and the syncing indicator, both of which carry the same
        // sync link.
        showOrHideSync(remoteViews, data)
    }

    private fun setNoDataSmallCardClickEvent(remoteViews: RemoteViews, context: Context) {
        Log.d(TAG, "setNoDataSmallCardClickEvent")
        setViewVisible(remoteViews, R.id.express_normal_no_data_ll, R.id.express_name_tv, R.id.no_data_chahua)
        setViewGone(
            remoteViews,
            R.id.express_normal_no_login_ll,
            R.id.express_normal_exist_data_ll,
            R.id.agent_count,
            R.id.exist_data_chahua,
            R.id.express_normal_no_bind_ll
        )
        // In the no-data state, the logo and search open the main page, with click_area 0 and 4
        // respectively, while the send button opens the send page with click_area 5.
        setRemoteViewDeepLinkClick(remoteViews, "express://com.hihonor.servicecenter/main", context, R.id.logo_rl, "0", "0")
        setRemoteViewDeepLinkClick(
            remoteViews,
            "express://com.hihonor.servicecenter/main",
            context,
            R.id.search_delivery,
            "4",
            "0"
        )
        setRemoteViewDeepLinkClick(remoteViews, "express://com.hihonor.servicecenter/send", context, R.id.send_delivery, "5", "0")
    }

    private fun setExistDataSmallCardClickEvent(remoteViews: RemoteViews, context: Context, data: WidgetExpressData) {
        Log.d(TAG, "setExistDataSmallCardClickEvent")
        setViewVisible(
            remoteViews,
            R.id.express_normal_exist_data_ll,
            R.id.agent_count,
            R.id.exist_data_chahua
        )
        setViewGone(
            remoteViews,
            R.id.express_normal_no_login_ll,
            R.id.express_normal_no_data_ll,
            R.id.no_data_chahua,
            R.id.express_normal_no_bind_ll
        )

        // Passed as express_status for the logo click when agentCount is non-zero.
        val isClickFromCard = "1"
        // Only the first parcel is used on the small card; the caller guarantees that the list is
        // not empty here.
        val expressData = data.expressInfoList[0]
        val hasPredictBtn = hasPredictBtn(expressData)
        // When there are no parcels waiting at an agent, the name label is shown and
        // express_status is "0". Otherwise the label is hidden, leaving the visible agent_count
        // text in its place, and express_status is "1".
        val aloneClickEvent = if (data.agentCount == 0) {
            setViewVisible(remoteViews, R.id.express_name_tv)
            "0"
        } else {
            setViewGone(remoteViews, R.id.express_name_tv)
            isClickFromCard
        }
        setRemoteViewDeepLinkClick(
            remoteViews,
            "express://com.hihonor.servicecenter/main",
            context,
            R.id.logo_rl,
            "0",
            aloneClickEvent,
            hasPredictBtn
        )
        // Both the data panel (click_area 2) and the check button (click_area 7) open the detail
        // page of the first parcel.
        setExpressDetailClickEvent(
            expressData,
            remoteViews,
            context,
            R.id.express_normal_exist_data_ll,
            "2",
            hasPredictBtn
        )
        setExpressDetailClickEvent(
            expressData,
            remoteViews,
            context,
            R.id.check_delivery_bt,
            "7",
            hasPredictBtn
        )
    }

    /**
     * Same precedence as the small card. The parcel branch is split into exactly one parcel and
     * two or more, and the else branch is reached only with a list size of at least 2.
     */
    private fun setBigCardViewsClickEvent(remoteViews: RemoteViews, data: WidgetExpressData, context: Context) {
        Log.d(TAG, "setBigCardViewsClickEvent")
        when {
            data.phoneStatus <= 0 && data.phoneNumber.isEmpty() -> {
                setNoLoginBigCardClickEvent(remoteViews, context)
            }

            data.phoneStatus <= 0 && data.phoneNumber.isNotEmpty() -> {
                setNoBindBigCardClickEvent(remoteViews, context, data)
            }

            data.expressInfoList.isEmpty() -> {
                setNoDataBigCardClickEvent(remoteViews, context)
            }

            data.expressInfoList.size == 1 -> {
                setOneDataBigCardClickEvent(remoteViews, data, context)
            }

            else -> {
                setMoreDataBigCardClickEvent(remoteViews, data, context)
            }
        }
    }

    private fun setNoLoginBigCardClickEvent(remoteViews: RemoteViews, context: Context) {
        Log.d(TAG, "setNoLoginBigCardClickEvent")
        setViewVisible(remoteViews, R.id.express_bigger_no_login_ll)
        setViewGone(
            remoteViews,
            R.id.express_bigger_no_data_ll,
            R.id.express_bigger_one_data_ll,
            R.id.agent_count,
            R.id.express_bigger_more_data_ll,
            R.id.express_bigger_no_bind_ll
        )
        val fusionDeepLinkUrl = "express://com.hihonor.servicecenter/bind"
        // The whole card opens the bind link with click_area 6, and the title row opens it with 0.
        setRemoteViewDeepLinkClick(remoteViews, fusionDeepLinkUrl, context, R.id.express_bigger_rl, "6", "0")
        setRemoteViewDeepLinkClick(remoteViews, fusionDeepLinkUrl, context, R.id.login_title_rl, "0", "0")
        setRemoteViewDeepLinkClick(remoteViews, fusionDeepLinkUrl, context, R.id.bind_delivery_button, "6", "0")
    }

    private fun setNoBindBigCardClickEvent(
        remoteViews: RemoteViews,
        context: Context,
        data: WidgetExpressData
    ) {
        Log.d(TAG, "setNoBindBigCardClickEvent")
        setViewVisible(remoteViews, R.id.express_bigger_no_bind_ll)
        setViewGone(
            remoteViews,
            R.id.express_bigger_no_data_ll,
            R.id.express_bigger_one_data_ll,
            R.id.agent_count,
            R.id.express_bigger_more_data_ll,
            R.id.express_bigger_no_login_ll
        )
        val deepLinkJumpMethod = "express://com.hihonor.servicecenter/sync?phoneNo=" + getPhoneLastFourNum(data.phoneNumber)
        setRemoteViewDeepLinkClick(remoteViews, deepLinkJumpMethod, context, R.id.express_bigger_rl, "8", "0")
        setRemoteViewDeepLinkClick(remoteViews, deepLinkJumpMethod, context, R.id.login_title_rl, "8", "0")
        setRemoteViewDeepLinkClick(remoteViews, deepLinkJumpMethod, context, R.id.bind_button_tv, "8", "0")
        setRemoteViewDeepLinkClick(remoteViews, deepLinkJumpMethod, context, R.id.express_syncing, "8", "0")
        showOrHideSync(remoteViews, data)
    }

    private fun setNoDataBigCardClickEvent(remoteViews: RemoteViews, context: Context) {
        Log.d(TAG, "setNoDataBigCardClickEvent")
        setViewVisible(remoteViews, R.id.express_bigger_no_data_ll)
        setViewGone(
            remoteViews,
            R.id.express_bigger_no_login_ll,
            R.id.express_bigger_one_data_ll,
            R.id.agent_count,
            R.id.express_bigger_more_data_ll,
            R.id.express_bigger_no_bind_ll
        )
        // The card body and the no-logistics view both send click_area 1, the title sends 0,
        // search sends 4 and send sends 5.
        setRemoteViewDeepLinkClick(remoteViews, "express://com.hihonor.servicecenter/main", context, R.id.express_bigger_rl, "1", "0")
        setRemoteViewDeepLinkClick(remoteViews, "express://com.hihonor.servicecenter/main", context, R.id.login_title_rl, "0", "0")
        setRemoteViewDeepLinkClick(remoteViews, "express://com.hihonor.servicecenter/main", context, R.id.no_logistics, "1", "0")
        setRemoteViewDeepLinkClick(
            remoteViews,
            "express://com.hihonor.servicecenter/main",
            context,
            R.id.search_delivery,
            "4",
            "0"
        )
        setRemoteViewDeepLinkClick(remoteViews, "express://com.hihonor.servicecenter/send", context, R.id.send_delivery, "5", "0")
    }

    private fun setOneDataBigCardClickEvent(remoteViews: RemoteViews, data: WidgetExpressData, context: Context) {
        Log.d(TAG, "setOneDataBigCardClickEvent")
        setViewVisible(remoteViews, R.id.express_bigger_one_data_ll, R.id.agent_count)
        setViewGone(
            remoteViews,
            R.id.express_bigger_no_login_ll,
            R.id.express_bigger_no_data_ll,
            R.id.express_bigger_more_data_ll,
            R.id.express_bigger_no_bind_ll
        )
        // The title click in the one-parcel state always reports express_status "1", unlike the
        // small card, which depends on agentCount.
        val aloneClickEvent = "1"
        val expressData = data.expressInfoList[0]
        val hasPredictBtn = hasPredictBtn(expressData)
        setRemoteViewDeepLinkClick(
            remoteViews,
            "express://com.hihonor.servicecenter/main",
            context,
            R.id.login_title_rl,
            "0",
            aloneClickEvent,
            hasPredictBtn
        )
        setExpressDetailClickEvent(
            expressData,
            remoteViews,
            context,
            R.id.express_bigger_one_data_ll,
            "2",
            hasPredictBtn
        )
        setExpressDetailClickEvent(
            expressData,
            remoteViews,
            context,
            R.id.check_delivery_bt,
            "7",
            hasPredictBtn
        )
    }

    /**
     * Only the first two parcels are shown and linked; entries past index 1 are ignored. The
     * caller guarantees at least two.
     */
    private fun setMoreDataBigCardClickEvent(remoteViews: RemoteViews, data: WidgetExpressData, context: Context) {
        Log.d(TAG, "setMoreDataBigCardClickEvent")
        val expressData1 = data.expressInfoList[0]
        val expressData2 = data.expressInfoList[1]
        val hasPredictBtn1 = hasPredictBtn(expressData1)
        val hasPredictBtn2 = hasPredictBtn(expressData2)
        setViewVisible(remoteViews, R.id.express_bigger_more_data_ll, R.id.agent_count)
        setViewGone(
            remoteViews,
            R.id.express_bigger_no_login_ll,
            R.id.express_bigger_no_data_ll,
            R.id.express_bigger_one_data_ll,
            R.id.express_bigger_no_bind_ll
        )
        val clickEvent = "1"
        // The title reports has_predict_time 1 if either of the two shown parcels has a predict
        // button.
        setRemoteViewDeepLinkClick(
            remoteViews,
            "express://com.hihonor.servicecenter/main",
            context,
            R.id.login_title_rl,
            "0",
            clickEvent,
            hasPredictBtn1 || hasPredictBtn2
        )
        setExpressDetailClickEvent(expressData1, remoteViews, context, R.id.first_data_rl, "2", hasPredictBtn1)
        setExpressDetailClickEvent(expressData1, remoteViews, context, R.id.kd_tail_button_one, "7", hasPredictBtn1)

        // The second row uses click_area 3 to tell it apart from the first row's 2; both tail
        // buttons use 7.
        setExpressDetailClickEvent(
            expressData2,
            remoteViews,
            context,
            R.id.second_data_rl,
            "3",
            hasPredictBtn2
        )
        setExpressDetailClickEvent(
            expressData2,
            remoteViews,
            context,
            R.id.kd_tail_button_two,
            "7",
            hasPredictBtn2
        )
    }

    /**
     * Fills the single-parcel block shared by the small card and the one-parcel big card from the
     * first list entry: status text, agent count, predict button, operate record, send marker and
     * vendor logo. The list must not be empty.
     */
    private fun setRemoteViewPublicExpressData(data: WidgetExpressData, remoteView: RemoteViews, context: Context) {
        val expressInfo = data.expressInfoList[0]
        // AGENT and PUTIN states are shown in a separate status view. The text comes from
        // ExpressUtils.statusResIds, and a state with no entry leaves the text unset.
        if (expressInfo.state == "AGENT" || expressInfo.state == "PUTIN") {
            setViewVisible(remoteView, R.id.kd_status_agent)
            setViewGone(remoteView, R.id.kd_status)
            ExpressUtils.statusResIds[expressInfo.state]?.let {
                remoteView.setInt(R.id.kd_status_agent, SET_TEXT_METHED, it)
            }
        } else {
            setViewVisible(remoteView, R.id.kd_status)
            setViewGone(remoteView, R.id.kd_status_agent)
            ExpressUtils.statusResIds[expressInfo.state]?.let {
                remoteView.setInt(R.id.kd_status, SET_TEXT_METHED, it)
            }
        }
        setExpressAgentCount(data, remoteView, context)
        if (hasPredictBtn(expressInfo)) {
            setViewVisible(remoteView, R.id.check_delivery_bt)
        } else {
            setViewGone(remoteView, R.id.check_delivery_bt)
        }

        // The record line is the express_info format string, filled with the formatted operate
        // time and the operate message.
        val expressDetail = String.format(
            context.resources.getString(R.string.express_info),
            ExpressUtils.instance.formatDate(expressInfo.operateTime),
            expressInfo.operateMessage
        )
        remoteView.setTextViewText(R.id.kd_operate_record, expressDetail)
        showOrHideSendLogoByState(remoteView, expressInfo, R.id.send_status)
        setVendorLogo(remoteView, R.id.kd_logo, expressInfo, context)
    }

    /**
     * Exactly one of the bind button and the syncing indicator is visible: the indicator while
     * syncState is SYNCING, and the button in every other state.
     */
    private fun showOrHideSync(remoteViews: RemoteViews, data: WidgetExpressData) {
        if (data.syncState == SyncState.SYNCING) {
            setViewVisible(remoteViews, R.id.express_syncing)
            setViewGone(remoteViews, R.id.bind_button_tv)
        } else {
            setViewVisible(remoteViews, R.id.bind_button_tv)
            setViewGone(remoteViews, R.id.express_syncing)
        }
    }

    /**
     * Small-card filler: shared data first, then a tablet-only text size change, then the tail
     * number line.
     */
    private fun setSmallRemoteViewExpressData(data: WidgetExpressData, remoteView: RemoteViews, context: Context) {
        val expressInfo = data.expressInfoList[0]
        setRemoteViewPublicExpressData(data, remoteView, context)
        if (DeviceUtils.isTablet()) {
            LogUtils.d("log_express->setSmallRemoteViewExpressData isTablet")
            changeExpressStatusSize(data, remoteView)
        }
        remoteView.setTextViewText(R.id.kd_tail_num, buildExpressTailNum(expressInfo, context))
    }

    /**
     * On tablets, sets the status text to 14 dp. It picks the same view (agent or normal status)
     * that setRemoteViewPublicExpressData made visible for this state.
     */
    private fun changeExpressStatusSize(data: WidgetExpressData, remoteView: RemoteViews) {
        val expressInfo = data.expressInfoList[0]
        val End = 14f
        val id = if (expressInfo.state == "AGENT" || expressInfo.state == "PUTIN") {
            R.id.kd_status_agent
        } else {
            R.id.kd_status
        }
        remoteView.setTextViewTextSize(
            id,
            TypedValue.COMPLEX_UNIT_DIP,
            End
        )
    }

    /**
     * Formats express_tail_number with the vendor name and the tracking number's tail.
     */
    private fun buildExpressTailNum(expressInfo: CardListBeanItem, context: Context): String {
        val trackingNo = expressInfo.trackingNo
        // Only the last four characters of the tracking number are shown
        return String.format(
            context.resources.getString(R.string.express_tail_number),
            expressInfo.vendorName,
            when {
                trackingNo != null -> {
                    if (trackingNo.length > NUM_THREE) {
                        trackingNo.substring(trackingNo.length - 4, trackingNo.length)
                    } else {
                        trackingNo
                    }
                }

                else -> {
                    null
                }
            }
        )
    }

    /**
     * Reads the phone number stored on the parcel. The result is its last four characters, the
     * whole string if it has three or fewer characters, or an empty string if it is null.
     */
    private fun getPhoneLastFourNum(expressInfo: CardListBeanItem): String {
        LogUtils.d("log_express->getPhoneLastFourNum start")
        val phoneNo = expressInfo.phoneNo
        val phoneLastFourNum = when {
            phoneNo != null -> {
                if (phoneNo.length > NUM_THREE) {
                    phoneNo.substring(phoneNo.length - 4, phoneNo.length)
                } else {
                    phoneNo
                }
            }

            else -> {
                ""
            }
        }
        return phoneLastFourNum
    }

    /**
     * Same trimming as the overload above, applied to a raw phone string, such as the account
     * number used in the sync link.
     */
    private fun getPhoneLastFourNum(phoneNo: String?): String {
        LogUtils.d("log_express->getPhoneLastFourNum start")
        val phoneLastFourNum = when {
            phoneNo != null -> {
                if (phoneNo.length > NUM_THREE) {
                    phoneNo.substring(phoneNo.length - 4, phoneNo.length)
                } else {
                    phoneNo
                }
            }

            else -> {
                ""
            }
        }
        return phoneLastFourNum
    }

    /**
     * The small no-bind card shows the masked account phone. For example, "138 1234 5678" is shown
     * as "138 **** 5678".
     */
    private fun setNoBindSmallCardPhoneNumber(data: WidgetExpressData, remoteView: RemoteViews) {
        remoteView.setTextViewText(R.id.account_phone, hidePhone(data.phoneNumber))
    }

    /**
     * The big no-bind card puts the masked phone into the express_no_bind_big_title format string.
     */
    private fun setNoBindBigCardPhoneNumber(data: WidgetExpressData, remoteView: RemoteViews, context: Context) {
        remoteView.setTextViewText(
            R.id.big_account_phone,
            String.format(
                context.resources.getString(R.string.express_no_bind_big_title),
                hidePhone(data.phoneNumber)
            )
        )
    }

    /**
     * After the shared data, the tail line adds the phone tail only when phoneStatus is at least 2
     * and the parcel has a phone number. For example, with phoneStatus 1 only the tracking tail is
     * shown.
     */
    private fun setBigRemoteViewExpressOneData(data: WidgetExpressData, remoteView: RemoteViews, context: Context) {
        LogUtils.d("log_express->setBigRemoteViewExpressOneData start")
        setRemoteViewPublicExpressData(data, remoteView, context)
        val expressInfo = data.expressInfoList[0]
        if (data.phoneStatus < 2 ||
            expressInfo.phoneNo.isNullOrEmpty()
        ) {
            remoteView.setTextViewText(
                R.id.kd_tail_num,
                buildExpressTailNum(expressInfo, context)
            )
            return
        }
        remoteView.setTextViewText(
            R.id.kd_tail_num,
            buildExpressTailNumAndPhoneNum(expressInfo, context)
        )
    }

    /**
     * Formats express_phone_tail_number with the vendor name, the tracking tail and the parcel's
     * phone tail. A null tracking number becomes an empty string here.
     */
    private fun buildExpressTailNumAndPhoneNum(expressInfo: CardListBeanItem, context: Context): String {
        LogUtils.d("log_express->buildExpressTailNumAndPhoneNum start")
        val trackingNo = expressInfo.trackingNo
        val trackingNumSubFour = when {
            trackingNo != null -> {
                if (trackingNo.length > NUM_THREE) {
                    trackingNo.substring(trackingNo.length - 4, trackingNo.length)
                } else {
                    trackingNo
                }
            }

            else -> {
                ""
            }
        }
        getPhoneLastFourNum(expressInfo)
        return String.format(
            context.resources.getString(R.string.express_phone_tail_number),
            expressInfo.vendorName,
            trackingNumSubFour,
            getPhoneLastFourNum(expressInfo)
        )
    }

    /**
     * The two-parcel card does not use setRemoteViewPublicExpressData; each row is filled by its
     * own method into its own view ids.
     */
    private fun setBigRemoteViewExpressMoreData(data: WidgetExpressData, remoteView: RemoteViews, context: Context) {
        LogUtils.d("log_express->setBigRemoteViewExpressMoreData")
        setExpressAgentCount(data, remoteView, context)
        setFirstExpressData(data, remoteView, context)
        setSecondExpressData(data, remoteView, context)
        LogUtils.d("log_express->setBigRemoteViewExpressMoreData end")
    }

    /**
     * Agent text is shown only when agentCount is non-zero and phoneStatus is above 0; otherwise
     * agent_count is set to an empty string.
     */
    private fun setExpressAgentCount(data: WidgetExpressData, remoteView: RemoteViews, context: Context) {
        if (data.agentCount != 0 &&
            data.phoneStatus > 0
        ) {
            var agentCount = data.agentCount.toString()
            // Counts above 99 are displayed as the express_max_limit string. The plural form is
            // still chosen from the real count; for example, 150 selects the plural for 150 but
            // displays the limit text.
            if (data.agentCount > 99) {
                agentCount = context.getString(R.string.express_max_limit)
            }
            remoteView.setTextViewText(
                R.id.agent_count,
                context.resources.getQuantityString(
                    R.plurals.express_agent_wait,
                    data.agentCount,
                    agentCount
                )
            )
        } else {
            remoteView.setTextViewText(R.id.agent_count, "")
        }
    }

    /**
     * Fills the first row of the two-parcel card. It uses the same phoneStatus-at-least-2 rule for
     * the phone tail and the same AGENT/PUTIN status split as the single-parcel views.
     */
    private fun setFirstExpressData(data: WidgetExpressData, remoteView: RemoteViews, context: Context) {
        LogUtils.d("log_express->setFirstExpressData")
        val expressInfo = data.expressInfoList[0]
        if (data.phoneStatus < 2 ||
            expressInfo.phoneNo.isNullOrEmpty()
        ) {
            remoteView.setTextViewText(
                R.id.kd_tail_num_one,
                buildExpressTailNum(expressInfo, context)
            )
        } else {
            remoteView.setTextViewText(
                R.id.kd_tail_num_one,
                buildExpressTailNumAndPhoneNum(expressInfo, context)
            )
        }
        if (expressInfo.state == "AGENT" || expressInfo.state == "PUTIN") {
            setViewVisible(remoteView, R.id.kd_status_one_agent)
            setViewGone(remoteView, R.id.kd_status_one)
            ExpressUtils.statusResIds[expressInfo.state]?.let {
                remoteView.setInt(R.id.kd_status_one_agent, SET_TEXT_METHED, it)
            }
        } else {
            setViewVisible(remoteView, R.id.kd_status_one)
            setViewGone(remoteView, R.id.kd_status_one_agent)
            ExpressUtils.statusResIds[expressInfo.state]?.let {
                remoteView.setInt(R.id.kd_status_one, SET_TEXT_METHED, it)
            }
        }
        if (hasPredictBtn(expressInfo)) {
            setViewVisible(remoteView, R.id.kd_tail_button_one)
        } else {
            setViewGone(remoteView, R.id.kd_tail_button_one)
        }
        showOrHideSendLogoByState(remoteView, expressInfo, R.id.send_status_one)
        val expressDetail = String.format(
            context.resources.getString(R.string.express_info),
            ExpressUtils.instance.formatDate(expressInfo.operateTime),
            expressInfo.operateMessage
        )
        remoteView.setTextViewText(R.id.kd_operate_record_one, expressDetail)
        setVendorLogo(remoteView, R.id.kd_logo_one, expressInfo, context)
        LogUtils.d("log_express->setFirstExpressData end")
    }

    /**
     * Fills the second row from index 1, with the same rules as the first row but with the row-two
     * view ids.
     */
    private fun setSecondExpressData(data: WidgetExpressData, remoteView: RemoteViews, context: Context) {
        LogUtils.d("log_express->setSecondExpressData start")
        val expressInfo = data.expressInfoList[1]
        if (data.phoneStatus < 2 ||
            expressInfo.phoneNo.isNullOrEmpty()
        ) {
            remoteView.setTextViewText(
                R.id.kd_tail_num_two,
                buildExpressTailNum(expressInfo, context)
            )
        } else {
            remoteView.setTextViewText(
                R.id.kd_tail_num_two,
                buildExpressTailNumAndPhoneNum(expressInfo, context)
            )
        }
        if (hasPredictBtn(expressInfo)) {
            setViewVisible(remoteView, R.id.kd_tail_button_two)
        } else {
            setViewGone(remoteView, R.id.kd_tail_button_two)
        }
        if (expressInfo.state == "AGENT" || expressInfo.state == "PUTIN") {
            setViewVisible(remoteView, R.id.kd_status_two_agent)
            setViewGone(remoteView, R.id.kd_status_two)
            ExpressUtils.statusResIds[expressInfo.state]?.let {
                remoteView.setInt(R.id.kd_status_two_agent, SET_TEXT_METHED, it)
            }
        } else {
            setViewVisible(remoteView, R.id.kd_status_two)
            setViewGone(remoteView, R.id.kd_status_two_agent)
            ExpressUtils.statusResIds[expressInfo.state]?.let {
                remoteView.setInt(R.id.kd_status_two, SET_TEXT_METHED, it)
            }
        }
        showOrHideSendLogoByState(remoteView, expressInfo, R.id.send_status_two)
        val expressDetail = String.format(
            context.resources.getString(R.string.express_info),
            ExpressUtils.instance.formatDate(expressInfo.operateTime),
            expressInfo.operateMessage
        )
        remoteView.setTextViewText(R.id.kd_operate_record_two, expressDetail)
        setVendorLogo(remoteView, R.id.kd_logo_two, expressInfo, context)
        LogUtils.d("log_express->setSecondExpressData end")
    }

    /**
     * Shows the downloaded vendor bitmap. If loading returns null, it falls back to the default
     * vendor logo resource.
     */
    private fun setVendorLogo(remoteView: RemoteViews, logoControlId: Int, item: CardListBeanItem, context: Context) {
        LogUtils.d("log_express->setVendorLogo start")
        val bitmap = loadVendorImage(item, context)
        bitmap?.let {
            remoteView.setImageViewBitmap(logoControlId, it)
        } ?: remoteView.setImageViewResource(
            logoControlId,
            R.drawable.ic_default_vendor_logo
        )
        LogUtils.d("log_express->setVendorLogo end")
    }

    /**
     * All click intents in this object are made here. The URL gets the tracking query parameters,
     * the intent is limited to motionFrom's package when that is not empty, and the result is
     * bound as an immutable activity PendingIntent to controlId.
     */
    private fun setRemoteViewDeepLinkClick(
        remoteViews: RemoteViews,
        deepLinkUrl: String,
        context: Context,
        controlId: Int,
        aloneClickEvent: String,
        expressStatus: String,
        hasPredictBtn: Boolean = false,
        motionFrom: String = context.packageName
    ) {
        val methIntent = Intent(Intent.ACTION_VIEW, changeDeepLinkUrl(deepLinkUrl, aloneClickEvent, expressStatus, hasPredictBtn))
        if (motionFrom.isNotEmpty()) {
            methIntent.setPackage(motionFrom)
        }
        // Every link except the bind link is opened with FLAG_ACTIVITY_CLEAR_TASK.
        if ("express://com.hihonor.servicecenter/bind" != deepLinkUrl) {
            methIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // The request code is always 0, so two intents that differ only in extras would map to one
        // PendingIntent. What separates them here is the data URI with its query parameters.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            methIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        remoteViews.setOnClickPendingIntent(controlId, pendingIntent)
    }

    /**
     * Sets each given view id to VISIBLE; with no ids it does nothing.
     */
    private fun setViewVisible(remoteViews: RemoteViews, vararg controlId: Int) {
        controlId.forEach {
            remoteViews.setViewVisibility(it, View.VISIBLE)
        }
    }

    /**
     * Sets each given view id to GONE, which removes the view from the layout rather than just
     * hiding it.
     */
    private fun setViewGone(remoteViews: RemoteViews, vararg controlId: Int) {
        controlId.forEach {
            remoteViews.setViewVisibility(it, View.GONE)
        }
    }

    /**
     * Downloads the vendor's large logo through Glide and converts it to a bitmap. Returns null
     * when the URL chain has a null link or when loading throws.
     */
    private fun loadVendorImage(expressInfo: CardListBeanItem, context: Context): Bitmap? {
        var vendorImage: Bitmap? = null
        if (expressInfo.vendorImageUrl != null &&
            expressInfo.vendorImageUrl?.large != null &&
            expressInfo.vendorImageUrl?.large?.url != null
        ) {
            // submit().get() blocks the calling thread until Glide finishes. Any exception during
            // the load is caught and logged, and null is returned.
            try {
                val logoDrawable =
                    Glide.with(context)
                        .load(expressInfo.vendorImageUrl?.large?.url)
                        .placeholder(R.drawable.ic_default_vendor_logo)
                        .submit()
                        .get() as Drawable
                vendorImage = logoDrawable.toBitmap()
            } catch (e: Exception) {
                LogUtils.d("log_express->loadVendorImage Exception")
            }
        } else {
            LogUtils.d("log_express->loadVendorImage null")
        }
        return vendorImage
    }

    /**
     * The send marker is shown only when isSendExpress is exactly true; a null or false value
     * hides it.
     */
    private fun showOrHideSendLogoByState(remoteView: RemoteViews, expressInfo: CardListBeanItem, controlId: Int) {
        if (expressInfo.isSendExpress == true) {
            setViewVisible(remoteView, controlId)
        } else {
            setViewGone(remoteView, controlId)
        }
    }

    /**
     * Links a control to the parcel detail page by tracking number. express_status is fixed at
     * "1", and click_area identifies which control was tapped.
     */
    private fun setExpressDetailClickEvent(
        item: CardListBeanItem,
        remoteViews: RemoteViews,
        context: Context,
        controlId: Int,
        aloneClickEvent: String,
        hasPredictBtn: Boolean = false
    ) {
        LogUtils.d("log_express->cpLink is null jump to owner view")
        val toOrderDeepLinkUrl =
            "express://com.hihonor.servicecenter/detail?trackingNo=" + item.trackingNo
        setRemoteViewDeepLinkClick(remoteViews, toOrderDeepLinkUrl, context, controlId, aloneClickEvent, "1", hasPredictBtn)
    }

    /**
     * Appends click_area, express_status, has_predict_time (1 or 0) and a fixed isClickFromCard
     * parameter to the URL's existing query. For example, main with click_area 0, express_status 1
     * and a predict button gives
     * main?click_area=0&express_status=1&has_predict_time=1&isClickFromCard=isClickFromCard.
     */
    private fun changeDeepLinkUrl(
        deepLinkUrl: String,
        aloneClickEvent: String,
        expressStatus: String,
        hasPredictBtn: Boolean
    ): Uri {
        return Uri.parse(deepLinkUrl)
            .buildUpon()
            .appendQueryParameter("click_area", aloneClickEvent)
            .appendQueryParameter("express_status", expressStatus)
            .appendQueryParameter("has_predict_time", if (hasPredictBtn) "1" else "0")
            .appendQueryParameter("isClickFromCard", "isClickFromCard")
            .build()
    }

    /**
     * 隐藏手机号中间4位
     *
     * @param phone 手机号
     * @return 隐藏中间4位后的手机号，长度不足时为空串
     */
    fun hidePhone(phone: String): String {
        // Spaces are removed first, so spaced and unspaced forms of the same number mask the same
        // way.
        val trimPhone = phone.replace(" ", "")
        var hidePhone = ""
        // Needs at least 8 characters. The first three are kept, characters at positions 3 to 6
        // are replaced by the mask, and the rest from position 7 on is kept; for example,
        // "13812345678" gives "138 **** 5678".
        if (trimPhone.length > 7) {
            val left = trimPhone.substring(0, 3)
            val right = trimPhone.substring(7, trimPhone.length)
            hidePhone = "$left **** $right"
        }
        return hidePhone
    }
}
