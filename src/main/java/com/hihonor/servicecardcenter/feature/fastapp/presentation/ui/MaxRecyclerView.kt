package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.content.Context
import android.util.AttributeSet

import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView

/**
 * Its onMeasure hands the incoming width spec and an expanded height spec to HwRecyclerView.
 */
class MaxRecyclerView(context: Context, attributeSet: AttributeSet?) :
    HwRecyclerView(context, attributeSet) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val expandSpec = MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 2,
            MeasureSpec.AT_MOST
        )
        super.onMeasure(widthSpec, expandSpec)
    }
}
