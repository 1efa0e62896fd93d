/*
 * Returns the activity's ViewModelStore when invoked, reading the property at call time rather
 * than at construction.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
