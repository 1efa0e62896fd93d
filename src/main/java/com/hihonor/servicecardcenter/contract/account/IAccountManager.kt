/*
 * The contract for the login layer. It exposes login state and account data both as LiveData for
 * observers and as direct getters. Suspend functions fetch ids and tokens, and Activity-based
 * calls start sign-in and authorization flows.
 */
package com.hihonor.servicecardcenter.contract.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.json.JSONObject

/**
 * 登录管理接口
 */
interface IAccountManager {
    /**
     * 登录状态的 LiveData。
     */
    fun accountInfo(): LiveData<IAccountInfo>

    /**
     * Unlike accountInfo, this LiveData may hold null.
     */
    fun innerAccountInfo(): LiveData<IAccountInfo?>

    /**
     * 第三方登录状态的 LiveData。
     */
    fun thirdAccountInfo(): LiveData<IThirdAccountInfo?>

    /**
     * 账号信息
     */
    fun getAccountInfo(): IAccountInfo?

    /**
     * 用户ID
     */
    fun accountId(): String?

    /**
     * 最后登陆用户ID
     */
    fun lastAccountId(): String?

    /**
     * 保存用户ID
     */
    fun saveAccountId(accountId: String?)

    /**
     * 清除账号信息
     */
    fun clearAccountInfo()

    /**
     * This is a suspend function, so callers must invoke it from a coroutine.
     */
    suspend fun getUserIdAndSaveSync(): String?

    /**
     * 未成年状态。
     */
    fun teenageState(): MutableLiveData<Boolean>

    /**
     * The state holders are MutableLiveData, so callers can also post values to them.
     */
    fun childState(): MutableLiveData<Boolean>

    fun aldultState(): MutableLiveData<Boolean>

    /**
     * 返回按钮状态。
     */
    fun backState(): MutableLiveData<Boolean>

    /**
     * 隐私检查状态。
     */
    fun checkPrivacy(): MutableLiveData<Boolean>

    /**
     * 加载自证平台登录态
     */
    fun loadAccountInfo(block: (() -> Unit)? = null)

    fun initLoginState()

    /**
     * onFinish is optional and receives a Boolean outcome.
     */
    fun initAccountState(accountInfo: IAccountInfo?, onFinish: ((Boolean) -> Unit)?)

    /**
     * 是否正在登录中，true表示正在登录中，false表示已完成登录过程
     */
    fun isLoading(): Boolean

    /**
     * 是否已登录
     */
    fun isLogin(): Boolean
    /**
     * This is the suspend counterpart of isLogin.
     */
    suspend fun isLoginBySync(): Boolean

    /**
     * 保存登录状态
     */
    fun saveLoginState(isLogin: Boolean)

    fun isChild(): Boolean

    /**
     * 是否为未成年人
     */
    fun isTeenage(): Boolean
    /**
     * This may return null, so callers must handle a missing value.
     */
    fun getAT(autoLogin: Boolean): String?

    suspend fun getAuthCode(): String?

    suspend fun getAccessTokenAndSaveSync(): String?

    fun showAuthDialog(context: Context)

    /**
     * 跳转自证登录
     */
    fun login()

    /**
     * 获取scopes权限用户信息
     */
    fun getSignInIntent(context: Activity, scopes: List<String>, appId: String, channel: Int)

    /**
     * 解析授权码
     */
    fun parseSignInResultFromIntent(
        context: Activity,
        intent: Intent
    ): JSONObject

    /**
     * 申请免密授权
     */
    fun getThirdAccountInfo(
        scopes: List<String>,
        appId: String?,
        channel: Int?,
        context: Context
    )
}
