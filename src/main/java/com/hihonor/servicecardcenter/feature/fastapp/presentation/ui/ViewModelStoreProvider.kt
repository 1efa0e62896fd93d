/*
 * Resolves a ViewModelStore on demand by calling the owner producer and casting its result to
 * ViewModelStoreOwner; a non-owner throws ClassCastException.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

 class ViewModelStoreProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore  {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
 }
