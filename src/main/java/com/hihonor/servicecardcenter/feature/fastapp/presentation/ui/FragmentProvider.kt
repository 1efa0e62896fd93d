/*
 * Supplies the wrapped fragment, untyped, as the owner ViewModelStoreProvider casts.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Any{
    override fun invoke(): Any {
        return fragment
    }
}
