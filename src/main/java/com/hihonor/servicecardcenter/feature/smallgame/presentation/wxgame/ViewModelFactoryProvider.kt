/*
 * Supplies the hosting activity's default ViewModel factory for the given fragment;
 * requireActivity throws if the fragment is not attached when this is invoked.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val factory = fragment.requireActivity().defaultViewModelProviderFactory
        return factory
    }
}
