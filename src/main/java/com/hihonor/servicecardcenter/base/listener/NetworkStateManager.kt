/*
 * Tracks whether the device has network access and publishes the result through a LiveData.
 * ConnectivityManager callbacks and checkNetworkAvailable write isNetworkAvailable, and its
 * observer pushes each new value into availabilityLiveData on the main thread after a short delay,
 * skipping repeats. The callback is registered in onResume and unregistered in onPause, so the
 * object only gets network events while it observes a lifecycle. Listeners can be attached from
 * any thread: off the main thread the attach is reposted to the main scope.
 */
package com.hihonor.servicecardcenter.base.listener

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppContext as ContextHolder
import unnamed.LogUtils4 as LogUtils
import com.hihonor.servicecore.utils.NetworkUtils

/**
 * 网络变化监听管理类
 */
object NetworkStateManager : ConnectivityManager.NetworkCallback(), DefaultLifecycleObserver {

    /**
     * Holds no value at first, so listeners hear nothing until the first state is published.
     */
    var availabilityLiveData = MutableLiveData<Boolean>()

    /**
     * Null means the state is not known yet. Every assignment, even of an unchanged value, starts
     * a new main-scope coroutine.
     */
    var isNetworkAvailable : Boolean? by Delegates.observable(null){ _, _, newValue ->
        MainScope().launch {
            // The comparison is made after this 50 ms wait, so an earlier update that landed
            // during it is overwritten by this newer value.
            delay(50)
            // Drops repeats: publishing true and then true again notifies listeners once.
            if (availabilityLiveData.value != newValue){
                availabilityLiveData.value = newValue
            }
        }
    }

    /**
     * Queries NetworkUtils synchronously and stores the result, which also schedules a publish. A
     * null stored value is returned as false.
     */
    fun checkNetworkAvailable(): Boolean {
        isNetworkAvailable = NetworkUtils.isNetworkConnected(ContextHolder.getContext())
        LogUtils.log("isNetworkAvailable $isNetworkAvailable")
        return isNetworkAvailable?:false
    }

    /**
     * 观察网络状态变化
     */
    fun observeNetworkChange(observer:Observer<Boolean>, lifecycleOwner: LifecycleOwner? =null) {
        // With an owner, the observer follows that lifecycle. Without one it stays attached until
        // removeObserver is called. LiveData needs both calls on the main thread.
        val block = {
            LogUtils.log("observeNetworkChange $observer")
            lifecycleOwner?.let { availabilityLiveData.observe(it, observer) }?: run { availabilityLiveData.observeForever(observer) }
        }
        // 确保在主线程中执行
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.log("MainThreadUtils launch in main looper")
            block()
        } else {
            // Here registration happens later in a coroutine, after this function has returned.
            LogUtils.log("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch { block() }
        }
    }

    /**
     * 观察网络状态变化
     */
    fun observeNetworkChangeCallback(onChange:(Boolean)-> Unit, lifecycleOwner: LifecycleOwner? =null) {
        // Each call wraps onChange in a new Observer that is not returned. It can be detached
        // through removeObservers only when an owner was given.
        val block = {
            LogUtils.log("observeNetworkChange")
            val observer = Observer<Boolean> { onChange(it) }
            lifecycleOwner?.let { availabilityLiveData.observe(it, observer) }?: run { availabilityLiveData.observeForever(observer) }
        }
        // 确保在主线程中执行
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.log("MainThreadUtils launch in main looper")
            block()
        } else {
            LogUtils.log("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch { block() }
        }
    }

    /**
     * 移除观察
     */
    fun removeObservers(lifecycleOwner: LifecycleOwner?){
        // A null owner does nothing. Forever-observers are not touched here.
        lifecycleOwner?.let {
            availabilityLiveData.removeObservers(it)
        }
    }

    /**
     * 移除某个观察者
     */
    fun removeObserver(observer: Observer<Boolean>){
        availabilityLiveData.removeObserver(observer)
    }

    override fun onAvailable(network: Network) {
        // Writes only when the state changes from unknown or false, so a burst of available
        // networks publishes once.
        if (isNetworkAvailable != true) {
            LogUtils.log("onAvailable $network")
            isNetworkAvailable = true
        }
    }

    override fun onUnavailable() {
        // Only a change from unknown or true is written.
        if (isNetworkAvailable != false) {
            LogUtils.log("onUnavailable")
            isNetworkAvailable = false
        }
    }

    /**
     * 网络丢失
     */
    override fun onLost(network: Network) {
        //网络未初始化，或者当前状态已经是连接
        if (isNetworkAvailable != false) {
            // Losing one network does not mean none remain, so instead of writing false the state
            // is rechecked after 500 ms.
            LogUtils.log("onLost $network")
            // 延迟后重新检查网络状态
            GlobalScope.launch(Dispatchers.IO) {
                delay(500)
                // checkNetworkAvailable already assigns the property, so this second assignment
                // publishes the same value again, and the equality check drops it.
                isNetworkAvailable = checkNetworkAvailable()
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onResume(owner: LifecycleOwner) {
        // If the service is missing or is not a ConnectivityManager, the cast yields null and
        // registration is skipped.
        val connectivityManager = ContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        LogUtils.log("registerNetworkCallback:$owner")
        connectivityManager?.registerNetworkCallback(NetworkRequest.Builder().build(), this)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Unregisters this same callback object that onResume registered.
        val connectivityManager = ContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        LogUtils.log("unregisterNetworkCallback:$owner")
        connectivityManager?.unregisterNetworkCallback(this)
    }

}
