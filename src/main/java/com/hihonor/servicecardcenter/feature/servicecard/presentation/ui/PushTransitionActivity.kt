/*
 * Handles a tap on a card push notification as a short-lived activity without a title bar. It
 * reads the batch id, card data, service key, jump type and notification id from the launching
 * intent. It cancels the notification, then routes on jumpType. Type 1 opens the card detail
 * screen, type 2 adds the card to the launcher, and any other value tracks an error and shows a
 * failure toast. fillTrackingMap builds the event parameters from batchId, so batchId must be set
 * before any branch runs.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.ui

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import com.hihonor.servicecardcenter.activity.BaseActivity
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.CardInfo
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo
import com.hihonor.servicecenter.feature_service_card.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.startActivitySafely
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AddCardPushHelper
import unnamed.InsertCardToLauncherTask
import unnamed.ContentProviderHelper
import unnamed.PushEventCallback
import unnamed.PushStageCallback
import unnamed.PushTransitionStatsAction
import unnamed.ServiceInfoManager
import unnamed.SrcTrackEventTask
import unnamed.AppContext.globalContext

class PushTransitionActivity: BaseActivity() {
    /**
     * Read from the MMKV file "APP_CONFIG_FILE" once per activity instance, falling back to "1".
     */
    var jumpToLauncherKey: String? = MMKV.mmkvWithID("APP_CONFIG_FILE")
        .decodeString("jump_to_launcher_key", "1")

    companion object{
        // Also the fallback for a missing extra: notifyId 0 cancels nothing, and a missing
        // jumpType reaches the error branch.
        const val DEFAULT_FLAG = 0
    }

    /**
     * Copied into tracking parameters and into the "cid" extra of the detail intent.
     */
    var batchId = ""

    override fun initLayout() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requested before super.onCreate so the feature is set before any content is attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        val intent = intent
        if(null != intent) {
            //推送批次号
            batchId = intent.getStringExtra("batchId").toString()
            val serviceData = intent.getParcelableExtra<ServiceCardInfo>("serviceData")
            val serviceKey = intent.getStringExtra("serviceKey")
            val jumpType = intent.getIntExtra("jumpType", DEFAULT_FLAG)
            if(null != serviceData) {
                val notificationId = intent.getIntExtra("notifyId", DEFAULT_FLAG)
                // Only a real id cancels a notification; 0 is treated as "no notification".
                if(notificationId != DEFAULT_FLAG) {
                    val notificationManager =
                        globalContext.getSystemService(Context.NOTIFICATION_SERVICE) as
                                NotificationManager
                    notificationManager.cancel(notificationId)
                }
                when (jumpType) {
                    1 -> {
                        AddCardPushHelper.INSTANCE.trackEvent(PushTransitionStatsAction(this, serviceData))
                        jumpQA(this, serviceData)
                    }

                    2 -> {
                        addToOemLauncher(serviceData, serviceKey)
                    }

                    else -> {
                        LogUtils.e("add card error: undefined jumpType")
                        AddCardPushHelper.INSTANCE.trackEvent(
                            PushStageCallback(this,
                                serviceData)
                        )
                        val param = fillTrackingMap(LinkedHashMap(), serviceData)
                        AddCardPushHelper.INSTANCE.trackErrorEvent(param, "10000", "")
                        ToastUtils.showMessage(globalContext,
                            globalContext.resources.getString(R.string.add_failed))
                    }
                }
            }
            // Runs whenever an intent exists, even if serviceData was missing and nothing was
            // dispatched.
            finish()
        }

    }
    /**
     * Mutates and returns the map passed in; a null card yields the text "null" for name, id and
     * size.
     */
    fun fillTrackingMap(param: LinkedHashMap<String, String>, card: ServiceCardInfo): LinkedHashMap<String, String> {
        param["card_name"] = card.card?.name.toString()
        param["card_id"] = card.card?.cardId.toString()
        param["card_size"] = card.card?.size.toString()
        param["service_id"] = card.serviceId.toString()
        param["batch_id"] = batchId
        return param
    }

    suspend fun jumpAction(jumpType: Int) {
        withContext(Dispatchers.Main) {
            LogUtils.d("jumpAction jumpType: $jumpType")
        }
    }

    /**
     * Opens the card detail screen for this single service, tagging the source as the notification
     * bar and passing batchId as "cid".
     */
    private fun jumpQA(activity: PushTransitionActivity, serviceData: ServiceCardInfo) {
        val intent = Intent()
        val list = arrayListOf(serviceData.serviceId)
        intent.putStringArrayListExtra("service_id", list)
        intent.putExtra("card_id", serviceData.card?.cardId)
        intent.putExtra("from_tag", "notification bar")
        intent.putExtra("from_id", "SAA")
        intent.putExtra("floor", "22")
        intent.putExtra("cid", activity.batchId)
        intent.putExtra("card_detail_jump_source", "9")
        intent.setClassName(activity, "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity")
        // MULTIPLE_TASK with NEW_DOCUMENT starts the detail screen in its own task instead of on
        // top of this one.
        intent.flags = (Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        // The tracking task runs on IO concurrently with the activity start and is not bound to
        // this activity's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            SrcTrackEventTask(null).invokeSuspend(Unit)
        }
        activity.startActivitySafely(intent)
    }

    private fun addToOemLauncher(serviceData: ServiceCardInfo, serviceKey: String?) {
        // A null or empty key, or any key other than "10", "9" or "7", counts as not added.
        val isAdded = if (!serviceKey.isNullOrEmpty()) {
            when (serviceKey) {
                "10" -> ServiceInfoManager.isLockScreenCardAdded()
                "9" -> ServiceInfoManager.isCardSetAddedToLauncher()
                "7" -> {
                    // 查询桌面是否已添加 YOYO 卡片
                    val bundle = Bundle()
                    bundle.putInt("caller", 2)
                    // Lets the provider side unmarshal the ServiceCardInfo parcelable in the
                    // bundle.
                    bundle.classLoader = ServiceCardInfo::class.java.classLoader
                    bundle.putParcelable(
                        "servicecardinfo",
                        ServiceCardInfo(card = CardInfo(cardType = 4))
                    )
                    val result = ContentProviderHelper.call(
                        globalContext,
                        "content://com.hihonor.android.launcher.settings/cardstyle/",
                        "isYoyoAdded", "", bundle
                    )
                    val isYoyoAdded = result?.getBoolean("result")
                    Logger.i("queryYoyoCardStatus $isYoyoAdded")
                    // A null result bundle from the provider is treated as not added.
                    isYoyoAdded == true
                }
                else -> false
            }
        } else {
            false
        }
        // An already-present card is still reported with the success toast, but is also logged as
        // error 430006.
        if (isAdded) {
            LogUtils.e("YOYO stack card or lock card already added to Launcher")
            AddCardPushHelper.INSTANCE.trackEvent(PushStageCallback(this@PushTransitionActivity, serviceData))
            val param = fillTrackingMap(LinkedHashMap(), serviceData)
            AddCardPushHelper.INSTANCE.trackErrorEvent(param,
                "430006", "")
            ToastUtils.showMessage(globalContext,
                globalContext.resources.getString(R.string.add_success))
        } else {
            AddCardPushHelper.INSTANCE.trackEvent(PushEventCallback(this@PushTransitionActivity, serviceData))
            // Insertion runs on a scope not tied to the activity, so it continues after finish()
            // is called in onCreate.
            CoroutineScope(Dispatchers.IO).launch {
                InsertCardToLauncherTask(serviceData,
                    this@PushTransitionActivity).execute()
            }
        }
    }

}
