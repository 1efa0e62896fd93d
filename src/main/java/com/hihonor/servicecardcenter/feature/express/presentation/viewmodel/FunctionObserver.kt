/*
 * Adapts a plain function into a LiveData Observer by calling it with each emitted value.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val action: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        action(value)
    }
}
