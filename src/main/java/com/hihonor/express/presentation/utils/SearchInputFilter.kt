package com.hihonor.express.presentation.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter of the express list's search field. The rule behind [type] is not known here, so
 * every input is kept as typed.
 */
class SearchInputFilter(private val type: Int) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? = null
}
