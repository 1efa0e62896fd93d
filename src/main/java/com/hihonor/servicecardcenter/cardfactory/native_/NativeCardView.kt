/*
 * A frame layout for native cards that re-detects the device type whenever its size changes and
 * pushes the result to the card object stored in the view's tag.
 */
package com.hihonor.servicecardcenter.cardfactory.native_

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.hihonor.servicecore.recommendcard.api.IRecommendCard
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import unnamed.AppContext

@SuppressLint("ViewConstructor")
class NativeCardView : FrameLayout {
    
    /**
     * Last size acted on. Starting at 0 means the first non-zero layout always reports.
     */
    private var lastHeight = 0
    private var lastWidth = 0
    var deviceType = DeviceUtils.whatEquipment(AppContext.getContext())
    constructor(
        context: Context, attributeSet: AttributeSet?
         ) : super(context, attributeSet)
    
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Calls with an unchanged width and height are ignored.
        if(lastHeight != h || lastWidth != w) {
            deviceType = DeviceUtils.whatEquipment(AppContext.getContext())
    
            (tag as IRecommendCard).onDeviceTypeChanged(deviceType)
            Logger.d(TAG, "->onSizeChanged newHeight:$h,lastHeight:$lastHeight,deviceType:$deviceType")
            
            lastHeight = h
            lastWidth = w
        }
    }
    companion object {
        private const val TAG = "NativeCardView"
    }
}
