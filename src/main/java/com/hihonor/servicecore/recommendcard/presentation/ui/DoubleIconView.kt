/*
 * A LinearLayout subclass that adds no behaviour, built from XML attributes with default style 0.
 */
package com.hihonor.servicecore.recommendcard.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class DoubleIconView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0)
