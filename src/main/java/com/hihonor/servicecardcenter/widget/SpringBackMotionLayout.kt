package com.hihonor.servicecardcenter.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * The mine page's header motion layout (fragment_mine.xml, FragmentMineBinding.motion). Callers use
 * only MotionLayout's own API (getConstraintSet, background), so it adds no behaviour of its own.
 */
open class SpringBackMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr)
