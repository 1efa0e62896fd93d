/*
 * A FrameLayout that inflates a sub-title header into itself and forwards title, more-text and
 * click setup to a TitleBarViewHolder built on the inflated root. Callers reach the holder's
 * exposure layout and more view through read-only properties.
 */
package com.hihonor.servicecardcenter.widget.exposure.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.hihonor.servicecenter.R
import unnamed.TitleBarViewHolder

class SubTitleLayout constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val viewHolder: TitleBarViewHolder

    val exposureLayout: ExposureLinearLayout
        get() = viewHolder.exposureLayout

    val moreBtn: View
        get() = viewHolder.moreText

    init {
        // Inflation must come before findViewById, and viewHolder is assigned in this block, so
        // the getters and setters work once construction ends.
        LayoutInflater.from(context).inflate(R.layout.widget_sub_title_layout, this, true)
        val headView: View = findViewById(R.id.title_exposure_root)
        viewHolder = TitleBarViewHolder(headView)
    }

    fun setMoreBtnClickListener(listener: (View) -> Unit) {
        viewHolder.setOnMoreClickListener(listener)
    }

    fun setMoreText(moreTextId: Int) {
        viewHolder.setMoreText(moreTextId)
    }

    fun setMoreText(moreText: String) {
        viewHolder.moreText.text = moreText
    }

    /**
     * Sets the resource text directly on the name view, while the String overload goes through the
     * holder.
     */
    fun setTitle(subTitle: Int) {
        viewHolder.subTitleNameView.setText(subTitle)
    }

    fun setTitle(subTitle: String?) {
        viewHolder.setTitle(subTitle)
    }
}
