/*
 * Hosts a recommended widget card, scales it on press and reports how long it was exposed once it
 * leaves the window. Assigning itemModel rebuilds the shared commonMap of report fields from its
 * listener. When the view detaches, finishExposure runs on the IO dispatcher. It adds the time
 * since exposureStartTime to exposureDuration and passes the first two sub-cards and the listener
 * itself to reportExposure. reportExposure sends SCENE services as promote feedback through
 * CardAbilityManager and any other service type as a widgetExpose business event, and sends
 * nothing unless exposing is true.
 */
package com.hihonor.servicecore.recommendcard.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.FrameLayout

import com.hihonor.assistant.cardmgrsdk.model.promote.FeedbackOpParams
import com.hihonor.assistant.cardmgrsdk.model.promote.SceneFeedbackParams
import com.hihonor.servicecore.recommendcard.presentation.util.getItemCardSize

import java.util.Optional

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.BaseShelfItem
import unnamed.BusinessBridge
import unnamed.CardAbilityManager
import unnamed.PromoteCardResolver
import unnamed.RecommendWidgetInfo
import unnamed.ScaleAnimationHelper

class WidgetCardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    /**
     * Insertion-ordered map of report fields, filled by setCommonMap and sent as the common params
     * of promote feedback, so logged maps keep the order the keys were written in.
     */
    private val commonMap by lazy {
        LinkedHashMap<String, Any>()
    }
    /**
     * Wall-clock millis at which the current exposure began; finishExposure measures the elapsed
     * time from it and then resets it to 0.
     */
    var exposureStartTime = 0L
    /**
     * Accumulated exposure in millis, increased by finishExposure and sent in both report kinds
     * before it is reset to 0.
     */
    var exposureDuration = 0L
    /**
     * Gate for reportExposure: while false no report of either kind is sent, and finishExposure
     * clears it only after all reports are done.
     */
    var exposing = false

    var itemModel: BaseShelfItem? = null
        set(value) {
            field = value
            // Rebuilds commonMap so fields from a previous item don't remain; a null model still
            // writes every key, with empty or "null" values.
            setCommonMap(value?.listener)
        }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Views whose listener has widgetType 7 get no press scaling, but the event is still
        // passed to super either way.
        val isWrapper = itemModel?.listener?.widgetType == 7
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!isWrapper) {
                    ScaleAnimationHelper.animateScaleDown(this, scaleX, scaleY)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!isWrapper) {
                    ScaleAnimationHelper.animateScaleRestore(this, scaleX, scaleY)
                }
            }
        }
        // Returning super's result keeps click and child handling unchanged by the animation.
        return super.dispatchTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Reporting runs off the main thread on the global scope, so it is not tied to the view's
        // lifetime and can finish after detach.
        GlobalScope.launch(Dispatchers.IO) {
            finishExposure(this@WidgetCardView)
        }
    }

    private fun setCommonMap(listener: RecommendWidgetInfo?) {
        // Cleared first so keys from an earlier item, including exposureDuration and
        // exposureCount, are dropped.
        commonMap.clear()
        commonMap["sceneName"] = listener?.promoteSceneName ?: ""
        // A missing sceneId becomes the string "null" through toString, and supplierType does the
        // same through the template, unlike the other fields that fall back to "".
        commonMap["sceneId"] = listener?.promoteSceneId.toString()
        commonMap["appName"] = listener?.serviceName ?: ""
        commonMap["appPkg"] = listener?.promoteAppPkg ?: ""
        commonMap["serviceName"] = listener?.serviceInfo?.serviceName ?: ""
        commonMap["serviceId"] = listener?.promoteServiceId ?: ""
        commonMap["cardId"] = listener?.promoteCardId ?: ""
        commonMap["cardName"] = ""
        commonMap["cardSize"] = getItemCardSize(listener?.widgetSize) ?: ""
        commonMap["boothName"] = listener?.promoteClientId ?: ""
        commonMap["supplierType"] = "${listener?.promoteSupplierType}"
        commonMap["cpId"] = listener?.promoteCpId ?: ""
        commonMap["cpName"] = listener?.promoteCpName ?: ""
        commonMap["privacyLevel"] = listener?.promotePrivacyLevel ?: ""
    }

    /**
     * Closes the current exposure, for example start 1000 ms, now 4000 ms and a prior duration of
     * 500 gives 3500 ms. That value is reported for up to two sub-cards and the listener, and then
     * all counters are reset.
     */
    fun finishExposure(view: WidgetCardView) {
        // Locking on the view keeps two concurrent finishes from interleaving their updates and
        // resets.
        synchronized(view) {
            view.exposureDuration += System.currentTimeMillis() - view.exposureStartTime
            val info1 =
                view.itemModel?.listener?.subCards?.getOrNull(0)
            val info2 =
                view.itemModel?.listener?.subCards?.getOrNull(1)
            // Missing sub-cards arrive as null and reportExposure skips them; exposing stays true
            // until all three calls are done.
            view.reportExposure(info1)
            view.reportExposure(info2)
            view.reportExposure(view.itemModel?.listener)
            view.exposureStartTime = INITIAL_FLAG.toLong()
            view.exposureDuration = INITIAL_FLAG.toLong()
            view.exposing = false
        }
    }

    /**
     * 曝光
     */
    private fun reportExposure(self: RecommendWidgetInfo?) {
        // 上报 promote 数据
        if (exposing && self?.serviceInfo?.serviceType != null) {
            Log.d(
                TAG,
                "Card exposure is business card, service type:${self.serviceInfo.serviceType}"
            )
            // Only SCENE services take the promote route, and the block below handles every other
            // type, so each info is sent exactly one way.
            val isPromote =
                self.serviceInfo.serviceType == "SCENE"
            if (isPromote) {
                try {
                    val params = SceneFeedbackParams.Builder()
                    // Loads self's fields into commonMap, replacing what was written for
                    // itemModel. cardId and serviceId therefore come from the reported info, while
                    // clientId and sceneNo come from itemModel's listener.
                    setCommonMap(self)
                    val boothName = itemModel?.listener?.promoteClientId ?: ""
                    val cardId = commonMap["cardId"].toString()
                    val serviceId = commonMap["serviceId"].toString()
                    val itemListener = itemModel?.listener
                    params.setCardId(cardId)
                    params.setClientId(boothName)
                    params.setSceneNo(itemModel?.listener?.promoteSceneNo ?: "")
                    params.setServiceId(serviceId)
                    params.setFeedbackType("card_operator")
                    params.setFeedbackParam(
                        FeedbackOpParams.Builder()
                            .setOpType("card_op_exposure")
                            .setExposureDuration(exposureDuration)
                            .build()
                    )
                    // Duration and count are added after the rebuild, so they stay in commonMap
                    // until its next setCommonMap call.
                    commonMap["exposureDuration"] =
                        exposureDuration.toString()
                    commonMap["exposureCount"] = "1"
                    params.setCommonParams(commonMap)
                    val manager = CardAbilityManager.LauncherHolder.MANAGER
                    // If cardAbilities is null or the resolver yields nothing, the chain ends at
                    // orElse(0) and no feedback is sent; the result is not used.
                    Optional.ofNullable(manager.cardAbilities)
                        .flatMap(PromoteCardResolver(manager))
                        .map { it.sendPromoteCardFeedBack(arrayListOf(params.build())) }
                        .orElse(0)
                    Log.i(
                        TAG,
                        "Card exposure end, time:$exposureDuration, " +
                            "name:${self.serviceName}, " +
                            "map:$commonMap"
                    )
                } catch (e: Exception) {
                    // Failures are only logged, so finishExposure still goes on to report the next
                    // info.
                    Log.e(
                        TAG,
                        "Card exposure end, time:$exposureDuration, e:$e"
                    )
                }
            }
        }
        // 非 promote 数据 可以走 business
        if (exposing && self?.serviceInfo?.serviceType != null) {
            Log.d(
                TAG,
                "Card exposure is self card, service type:${self.serviceInfo.serviceType}"
            )
            val atomicService =
                self.serviceInfo.serviceType == "SCENE"
            // Non-SCENE services go to the business bridge with a map built from self alone, with
            // boothName fixed to APP_SUGGEST.
            if (!atomicService) {
                try {
                    val map = HashMap<String, Any>()
                    map["exposureCount"] = "1"
                    map["serviceType"] = self.serviceInfo.serviceType ?: ""
                    map["appName"] = self.serviceName ?: ""
                    map["boothName"] = "APP_SUGGEST"
                    map["bizExtend"] = self.extras ?: ""
                    map["widgetSize"] = self.widgetSize ?: ""
                    map["serviceName"] = self.serviceInfo.serviceName ?: ""
                    map["supplierType"] = self.promoteSupplierType ?: ""
                    map["serviceId"] = self.widgetServiceId ?: ""
                    map["exposureDuration"] = exposureDuration.toString()
                    map["appPkg"] = self.widgetPackage ?: ""
                    val reporterOptional: Optional<BusinessBridge<*, *>>? =
                        CardAbilityManager.LauncherHolder.MANAGER.getCardOptional()
                    if (reporterOptional != null) {
                        // get throws on an empty Optional, and that exception lands in the catch
                        // below and is logged.
                        val reporter = reporterOptional.get()
                        reporter?.handleBusiness("widgetExpose", map, "")
                    }
                    Log.i(
                        TAG,
                        "Card exposure end, time:$exposureDuration, " +
                            "name:${self.serviceName}, map:$map"
                    )
                } catch (e: Exception) {
                    Log.e(
                        TAG,
                        "Card exposure end, time:$exposureDuration, name:${self.serviceName}, e:$e"
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "log_recommend_exposure"
        /**
         * The value that both exposure counters are reset to after each finished exposure.
         */
        private const val INITIAL_FLAG = 0
    }
}
