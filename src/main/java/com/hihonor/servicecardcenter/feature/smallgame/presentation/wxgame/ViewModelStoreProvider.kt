/*
 * Supplies the hosting activity's ViewModelStore, so ViewModels created through it are scoped to
 * the activity; invoking it while detached throws.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val viewModelStore = fragment.requireActivity().viewModelStore
        return viewModelStore
    }
}
