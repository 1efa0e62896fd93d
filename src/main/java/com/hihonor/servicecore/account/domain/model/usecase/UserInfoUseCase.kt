/*
 * Wraps two suspend calls on a remote data source and turns each outcome into a sealed Result, so
 * callers branch on Success, PhoneNumberSuccess or Error instead of catching exceptions. A null
 * reply becomes an Error with the message "Empty data", and any Throwable thrown by the call is
 * returned inside an Error.
 */
package com.hihonor.servicecore.account.domain.model.usecase

import com.hihonor.servicecore.account.domain.model.AccountInfo
import com.hihonor.servicecore.account.domain.model.toAccountInfo
import com.hihonor.servicecore.utils.LogUtils

import unnamed.UserInfoRemoteDataSource

class UserInfoUseCase(private val userInfoRepositoryImpl: UserInfoRemoteDataSource) {
    /**
     * Fetch phone number from remote source
     *
     * @return Result
     */
    suspend fun remotePhoneNumber(): Result {
        return try {
            val result = userInfoRepositoryImpl.getRemotePhoneNumber()
            if (result == null) {
                Result.Error(Throwable("Empty data"))
            } else {
                Result.PhoneNumberSuccess(result)
            }
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    /**
     * Fetch user info from remote source
     *
     * @return Result
     */
    suspend fun remoteUserInfo(): Result {
        return try {
            LogUtils.i("remoteUserInfo")
            val result = userInfoRepositoryImpl.getRemoteUserInfo()
            if (result == null) {
                Result.Error(Throwable("Empty data"))
            } else {
                // The UserInfo is converted here, so callers receive an AccountInfo whose
                // accountId is the remote userId.
                Result.Success(result.toAccountInfo())
            }
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    /**
     * PhoneNumberSuccess comes only from remotePhoneNumber and Success only from remoteUserInfo;
     * either call can return Error.
     */
    sealed class Result {
        data class Success(val data: AccountInfo) : Result()
        data class PhoneNumberSuccess(val data: String) : Result()
        data class Error(val error: Throwable) : Result()
    }
}
