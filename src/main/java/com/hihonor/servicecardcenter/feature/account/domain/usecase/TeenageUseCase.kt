package com.hihonor.servicecardcenter.feature.account.domain.usecase

import com.hihonor.servicecardcenter.contract.account.IAccountInfo

/**
 * The account's age mode ("1" teenage, "2" child, else adult). The request it would send
 * (TeenageRequest with the account's auth code, answered as TeenageJson) has no service or address
 * in any file, so it answers Error, which the account manager takes as an adult account.
 */
class TeenageUseCase {
    sealed class Result {
        object Error : Result()
        class Success(val value: String?) : Result()
    }

    @Suppress("UNUSED_PARAMETER")
    suspend fun execute(accountInfo: IAccountInfo): Result = Result.Error
}
