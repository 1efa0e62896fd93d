/*
 * Returns the host activity's ViewModelStore, so view models share the activity's scope, not the
 * fragment's.
 */
package com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
