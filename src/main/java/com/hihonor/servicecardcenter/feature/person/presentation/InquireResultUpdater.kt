/*
 * Applies an inquiry result to AccountBindManager's innerServerBean, posting the bean on success
 * and null otherwise.
 */
package com.hihonor.servicecardcenter.feature.person.presentation

import unnamed.AccountBindUseCase

internal class InquireResultUpdater(
    private val result: AccountBindUseCase.Result,
    private val manager: AccountBindManager
) {

    /**
     * A Failure also forwards its error message to refresh, so the empty screen can show Empty or
     * ServerError.
     */
    fun update() {
        when {
            result is AccountBindUseCase.Result.InquireSuccess -> {
                manager.innerServerBean.postValue(result.serverBean)
            }
            result is AccountBindUseCase.Result.Failure -> {
                manager.refresh(result.error.message)
                manager.innerServerBean.postValue(null)
            }
            else -> {
                manager.innerServerBean.postValue(null)
            }
        }
    }
}
