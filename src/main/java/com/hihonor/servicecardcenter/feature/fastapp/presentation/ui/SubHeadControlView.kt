/*
 * A subheader frame that inflates a data-bound title-and-arrow layout, caps the left title's width
 * during measure, and toggles an expanded state when the arrow is tapped. The arrow's first icon
 * comes from a boolean saved in shared preferences; a tap animates the arrow, writes the flipped
 * value back under the same key and updates the bound view model. The init block inflates the
 * binding, so it exists before any measure or click.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import com.hihonor.servicecenter.feature_fastapp.R

import unnamed.AppContext
import com.hihonor.servicecore.utils.DoubleClickUtils as ClickUtil
import com.hihonor.servicecore.utils.DensityUtils as DensityUtil
import unnamed.ExpandArrowAnimatorListener
import com.hihonor.servicecore.utils.LogUtils as LogUtil
import unnamed.SharedPreferencesUtil
import unnamed.UserDefinedHwsubheaderTitleActionBinding

class SubHeadControlView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    var editMode: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    lateinit var binding: UserDefinedHwsubheaderTitleActionBinding

    private fun inflate(context: Context) {
        LogUtil.d("init inflate")
        val layoutInflater = LayoutInflater.from(context)
        binding =
                DataBindingUtil.inflate<UserDefinedHwsubheaderTitleActionBinding>(
                    layoutInflater, R.layout.user_defined_hwsubheader_title_action, this, true,
                )
        val fastAppFileSpName = "fast_app_file_sp"
        val fastAppExpandKeyName = "fast_app_expand"
        // These file and key names match the ones written in handleExpandClick, so the icon shows
        // the last saved state; a missing key reads as false and shows the down arrow.
        if (fastAppFileSpName.isNotEmpty() && fastAppExpandKeyName.isNotEmpty() &&
            AppContext.getContext().getSharedPreferences(fastAppFileSpName, Context.MODE_PRIVATE)
                .getBoolean(fastAppExpandKeyName, false)
        ) {
            binding.arrowIv.setImageDrawable(context.getDrawable(R.drawable.ic_arrowup))
        } else
            binding.arrowIv.setImageDrawable(context.getDrawable(R.drawable.ic_arrowdown))
        binding.arrowIv.setOnClickListener { handleExpandClick(this@SubHeadControlView, context, it) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        LogUtil.d("onMeasure")
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (width > 0) {
            val screenWidth = width - DensityUtil.dp2px(8.0F)
            val textDesc = binding.leftSubTv.text
            val textPaint = binding.leftSubTv.paint
            textPaint.textSize = binding.leftSubTv.textSize
            val textTitleWidth =
                if (TextUtils.isEmpty(textDesc)) 0F else (0.5F + textPaint.measureText(
                    textDesc.toString()
                ))
            // The title may take at most two thirds of the available width.
            val textMaxWidth = ((screenWidth * 1.0 / 3 * 2) + 0.5F - DensityUtil.dp2px(8.0F))
            // Example: a width of 1080px with 8dp at 24px gives screenWidth 1056 and a cap of 704
            // + 0.5 - 24 = 680.5; a 700px title is set to 680px wide, while a shorter one wraps
            // its content.
            if (textTitleWidth < textMaxWidth) {
                binding.leftSubTv.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                val layoutParams = binding.leftSubTv.layoutParams
                layoutParams.width = textMaxWidth.toInt()
                binding.leftSubTv.layoutParams = layoutParams
            }
        }

        // The title's layout params change before the superclass measures, so the new width
        // applies in this same pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    init {
        inflate(context)
    }

    companion object {
        fun handleExpandClick(subHeadControlView: SubHeadControlView, context1: Context, view: View) {
            val mViewModel = subHeadControlView.binding.viewModel
            if (mViewModel != null) {
                // Taps that ClickUtil reports as double clicks within the 300 interval are
                // dropped, so a fast second tap does not flip the state back.
                if (ClickUtil.isDoubleClick(view, intervalTime = 300)) {
                    LogUtil.d("isDoubleClick")
                    return
                }

                if (view is ImageView) {
                    // value holds the state from before the toggle and is passed to the animator
                    // listener.
                    val value = mViewModel.isExpanded()
                    val objectAnimator = ObjectAnimator.ofFloat(view, "rotationX", 0F, 180F)
                    val scale: Float = context1.getResources().getDisplayMetrics().density
                    view.setCameraDistance(10000 * scale)
                    objectAnimator?.duration = 250
                    objectAnimator.addListener(ExpandArrowAnimatorListener(view, value, context1))
                    objectAnimator.start()
                    // The preference and the model both get the negation of the state read before
                    // the model changes; onExpandChanged then receives the new value.
                    SharedPreferencesUtil.putBoolean("fast_app_file_sp", "fast_app_expand", !mViewModel.isExpanded())
                    mViewModel.expanded.set(!mViewModel.isExpanded())
                    mViewModel.onExpandChanged(mViewModel.isExpanded())
                }
            }
        }
    }
}
