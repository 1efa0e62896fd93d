/*
 * An IAccountManager that does nothing. Its getters return null or false and its actions are empty
 * bodies. Its LiveData getters hand back holders for the fixed mock objects. mockAccountModule
 * binds it as the singleton account manager.
 */
package com.hihonor.servicecardcenter.contract.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.json.JSONObject

class MockAccountManager : IAccountManager {

    /**
     * Each call builds a new empty MutableLiveData, so a value posted to one holder is never seen
     * by the next caller.
     */
    override fun backState(): MutableLiveData<Boolean> = MutableLiveData()

    override fun checkPrivacy(): MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each call returns a new holder, but every holder wraps the same mockAccountInfo object.
     */
    override fun accountInfo(): LiveData<IAccountInfo> = MutableLiveData(mockAccountInfo)

    override fun innerAccountInfo(): LiveData<IAccountInfo?> = MutableLiveData(mockAccountInfo)

    override fun thirdAccountInfo(): LiveData<IThirdAccountInfo?> =
        MutableLiveData(mockThirdAccountInfo)

    /**
     * This returns null even though accountInfo() holds mockAccountInfo, so callers must not
     * assume the two agree.
     */
    override fun getAccountInfo(): IAccountInfo? = null
    override fun teenageState(): MutableLiveData<Boolean> = MutableLiveData()

    override fun childState(): MutableLiveData<Boolean> = MutableLiveData()

    override fun aldultState(): MutableLiveData<Boolean> = MutableLiveData()


    override fun accountId(): String? = null

    override suspend fun getUserIdAndSaveSync(): String? = null

    override fun lastAccountId(): String? = null

    override fun saveAccountId(accountId: String?) {
    }

    override fun clearAccountInfo() {
    }

    override fun loadAccountInfo(block: (() -> Unit)?) {

    }

    override fun initLoginState() {
    }

    override fun initAccountState(accountInfo: IAccountInfo?, onFinish: ((Boolean) -> Unit)?) {
    }

    /**
     * It never reports an ongoing login.
     */
    override fun isLoading(): Boolean = false

    /**
     * It always reports logged out, and isLoginBySync below does the same.
     */
    override fun isLogin(): Boolean = false
    override suspend fun isLoginBySync(): Boolean = false

    override fun saveLoginState(isLogin: Boolean) {
    }

    override fun isChild(): Boolean = false

    override fun isTeenage(): Boolean = false

    /**
     * No value is ever available here.
     */
    override fun getAT(autoLogin: Boolean): String? = null

    override suspend fun getAuthCode(): String? = null

    override suspend fun getAccessTokenAndSaveSync(): String? = null

    override fun showAuthDialog(context: Context) {
    }

    override fun login() {
    }

    override fun getSignInIntent(
        context: Activity,
        scopes: List<String>,
        appId: String,
        channel: Int
    ) {

    }

    /**
     * Always returns a new empty JSONObject, whatever the intent holds.
     */
    override fun parseSignInResultFromIntent(context: Activity, intent: Intent): JSONObject {

        return JSONObject()
    }

    /**
     * No callback or result follows, so callers get no data beyond the thirdAccountInfo mock.
     */
    override fun getThirdAccountInfo(scopes: List<String>, appId: String?, channel: Int?, context: Context) {

    }

}
