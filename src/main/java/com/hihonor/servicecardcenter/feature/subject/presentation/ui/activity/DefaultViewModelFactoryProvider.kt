/*
 * Hands out the activity's default ViewModel factory on demand, reading the property only when
 * invoked, so building this wrapper does not touch the factory.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
