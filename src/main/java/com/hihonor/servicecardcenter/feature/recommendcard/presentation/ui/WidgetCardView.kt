/*
 * Card container that keeps a map of reporting fields taken from its item model, plays a
 * press-scale animation on touch, and picks a size-dependent background while measuring. Setting
 * itemModel rebuilds the map at once. onMeasure casts the model to WidgetCardItemModel. For card
 * types 1, 5 and 6, it rebuilds the card data's background only when the measured size differs
 * from the size cached on that card data, then applies the drawable. Other card types, and null
 * card data, clear the background.
 */
package com.hihonor.servicecardcenter.feature.recommendcard.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.FrameLayout

import unnamed.CardItemModel
import unnamed.PressAnimationUtil
import unnamed.WidgetCardItemModel

internal class WidgetCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    private var lastDetachTime: Long = 0

    /**
     * Every assignment, null included, rebuilds commonMap, so its values follow the current model.
     */
    var itemModel: CardItemModel? = null
        set(value) {
            field = value
            updateCommonMap()
        }

    /**
     * Created on first access; insertion order keeps the keys in the order updateCommonMap writes
     * them.
     */
    private val commonMapHolder = lazy { LinkedHashMap<String, Any>() }

    private val commonMap
        get() = commonMapHolder.value

    private fun updateCommonMap() {
        commonMap.clear()
        commonMap["sceneName"] = itemModel?.cardData?.sceneName ?: ""
        // toString on a null sceneId gives the text "null", not the empty string the neighbouring
        // fields fall back to.
        commonMap["sceneId"] = itemModel?.cardData?.sceneId.toString()
        commonMap["appName"] = itemModel?.cardData?.appName ?: ""
        commonMap["appPkg"] = itemModel?.cardData?.appPkg ?: ""
        commonMap["serviceName"] = itemModel?.cardData?.serviceInfo?.serviceName ?: ""
        commonMap["serviceId"] = itemModel?.cardData?.serviceId ?: ""
        commonMap["cardId"] = itemModel?.cardData?.cardId ?: ""
        commonMap["cardName"] = ""
        // Maps the numeric size code to a label: 24 gives "M", and an unknown or null code gives
        // an empty string.
        commonMap["cardSize"] =
            when (itemModel?.cardData?.cardSize) {
                11 -> "XXS"
                12 -> "XS"
                22 -> "S"
                24 -> "M"
                44 -> "L"
                else -> null
            } ?: ""
        commonMap["boothName"] = itemModel?.cardData?.boothName ?: ""
        // Like sceneId, a null supplierType becomes the text "null".
        commonMap["supplierType"] = itemModel?.cardData?.supplierType.toString()
        commonMap["cpId"] = itemModel?.cardData?.cpId ?: ""
        commonMap["cpName"] = itemModel?.cardData?.cpName ?: ""
        commonMap["privacyLevel"] = itemModel?.cardData?.privacyLevel ?: ""
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> PressAnimationUtil.pressDown(this, "scaleX", scaleX, "scaleY", scaleY)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                PressAnimationUtil.pressUp(this, "scaleX", scaleX, "scaleY", scaleY)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lastDetachTime = 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val itemWidth = MeasureSpec.getSize(widthMeasureSpec)
        val itemHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Skips background work when either size in the spec is zero, as in an unspecified pass;
        // super.onMeasure has already set the measured size.
        if (itemWidth <= 0 || itemHeight <= 0) {
            return
        }
        itemModel?.let {
            // The cast throws if itemModel is any other CardItemModel subtype.
            val cardData = (it as WidgetCardItemModel).cardData
            setBackgroundDrawable(
                if (cardData != null) {
                    when (cardData.cardType) {
                        1 -> {
                            // Rebuild the background only when the measured size changed
                            if (itemWidth != cardData.lastWidth || itemHeight != cardData.lastHeight) {
                                cardData.updateBackground(itemWidth, itemHeight, cardData.primaryBackground)
                                // The size is cached on the card data, so rebinding a view of the
                                // same size reuses the existing drawable.
                                cardData.lastWidth = itemWidth
                                cardData.lastHeight = itemHeight
                            }
                            cardData.backgroundDrawable
                        }

                        // Same size check as type 1, but the background is built from
                        // secondaryBackground.
                        5, 6 -> {
                            if (itemWidth != cardData.lastWidth || itemHeight != cardData.lastHeight) {
                                cardData.updateBackground(itemWidth, itemHeight, cardData.secondaryBackground)
                                cardData.lastWidth = itemWidth
                                cardData.lastHeight = itemHeight
                            }
                            cardData.backgroundDrawable
                        }

                        else -> {
                            null
                        }
                    }
                } else {
                    null
                }
            )
        }
        Log.i("log_recommend_card", "WidgetCardView: onMeasure, itemWidth:$itemWidth,itemHeight:$itemHeight")
    }
}
