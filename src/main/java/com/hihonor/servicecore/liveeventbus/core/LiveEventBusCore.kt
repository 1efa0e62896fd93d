/*
 * An event bus keyed by string: each key maps to a LiveEvent wrapping a LiveData, which with()
 * creates on first request and stores in bus. Observers are wrapped so that non-sticky subscribers
 * skip the value already held when they subscribe. Work that touches the LiveData runs on the main
 * thread, and calls from other threads are posted through a main Handler. Delivery to other
 * processes or apps goes out as a broadcast carrying the key and a payload, guarded by a
 * permission. The constructor starts a background thread and registers a receiver on it for such
 * broadcasts. Per-key ObservableConfig entries override the global autoClear and
 * lifecycleObserverAlwaysActive flags.
 */
package com.hihonor.servicecore.liveeventbus.core

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.lifecycle.ExternalLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.hihonor.servicecore.liveeventbus.ipc.core.ProcessorManager
import com.hihonor.servicecore.liveeventbus.ipc.receiver.LebIpcReceiver
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.config.BuildConfigEx
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext

internal class LiveEventBusCore private constructor() {
    private val config = Config()

    /**
     * Computed on first use, which is registration in init; sendBroadcast requires receivers to
     * hold this permission and registerReceiver requires senders to hold it.
     */
    val appVerification: String by lazy {
        BuildConfigEx.applicationId.plus(".liveeventbus.permission.VERIFICATION")
    }

    fun config(): Config {
        return config
    }

    /**
     * Creates an empty config the first time a key is asked for; later calls return the same
     * object, so changes to it are seen by that key's LifecycleLiveData.
     */
    fun config(key: String): ObservableConfig {
        if (!observableConfigs.containsKey(key)) {
            observableConfigs[key] = ObservableConfig()
        }
        return observableConfigs[key]!!
    }

    internal inner class ObserverWrapper<T : Any>(private val observer: Observer<in T>) :
            Observer<T?> {
        /**
         * When true, the next onChanged is swallowed and the flag cleared; for example, after one
         * post, a new non-sticky observer skips the replayed value and gets the next post.
         */
        var preventNextEvent: Boolean = false

        override fun onChanged(t: T?) {
            if (preventNextEvent) {
                preventNextEvent = false
                return
            }
            LogUtils.d("message received: %s", t)
            // Exceptions from the wrapped observer are logged here rather than thrown out of
            // LiveData's dispatch.
            try {
                @Suppress("UNCHECKED_CAST")
                observer.onChanged(t as T)
            } catch (e: ClassCastException) {

                LogUtils.w("class cast error on message received: %s, error = %s", t, e)
            } catch (e: Exception) {
                LogUtils.w("error on message received: %s, error = %s", t, e)
            }
        }
    }

    internal inner class LiveEvent<T : Any>(private val key: String) : Observable<T> {

        /**
         * Delayed post that only takes effect if the owner is at least STARTED when it runs; a
         * null owner never posts.
         */
        inner class PostLifeValueTask(
                private val newValue: T,
                private val owner: LifecycleOwner?,
        ) :
                Runnable {
            override fun run() {
                if (owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
                    postInternal(newValue)
                }
            }
        }

        inner class PostValueTask(private val newValue: T) : Runnable {
            override fun run() {
                postInternal(newValue)
            }
        }

        /**
         * LiveData whose active level and key removal follow the key's config, falling back to the
         * global flags.
         */
        internal inner class LifecycleLiveData<T>(
                private val key: String,
        ) : ExternalLiveData<T>() {

            /**
             * A key config whose autoClear is null falls back to the global flag, as does a key
             * with no config.
             */
            private fun autoClear(): Boolean {
                return if (observableConfigs.containsKey(key)) {
                    observableConfigs[key]?.autoClear ?: this@LiveEventBusCore.autoClear
                } else {
                    this@LiveEventBusCore.autoClear
                }
            }

            private fun lifecycleObserverAlwaysActive(): Boolean {
                return if (observableConfigs.containsKey(key)) {
                    observableConfigs[key]?.lifecycleObserverAlwaysActive
                            ?: this@LiveEventBusCore.lifecycleObserverAlwaysActive
                } else {
                    this@LiveEventBusCore.lifecycleObserverAlwaysActive
                }
            }

            /**
             * Lifecycle state from which an owner's observers count as active; CREATED keeps them
             * receiving while the owner is not started.
             */
            override fun observerActiveLevel(): Lifecycle.State {
                //判断是否需要全局监听
                return if (lifecycleObserverAlwaysActive()) Lifecycle.State.CREATED else Lifecycle.State.STARTED
            }

            /**
             * Also reached when LiveData drops an observer whose owner is destroyed, so cleanup
             * applies to that path too. Synchronizing on the singleton shares the lock with the
             * synchronized with(), so a key is not removed while it is being looked up. Once
             * removed, the next with() creates a fresh LiveEvent without the old value.
             */
            override fun removeObserver(observer: Observer<in T>) {
                super.removeObserver(observer)
                // Map values are the wrappers LiveData holds, so this drops the entry whose
                // wrapper was just removed.
                observerMap.values.removeAll { it === observer }
                //判断是否需要自动清理key
                synchronized(LiveEventBusCore.get()) {
                    if (autoClear() && !liveData.hasObservers()) {
                        LiveEventBusCore.get().bus.remove(key)
                    }
                }
                LogUtils.i("observer removed: %s", observer)
            }
        }

        val liveData = LifecycleLiveData<T>(key)
        /**
         * Observers are wrapped, so the wrapper is kept here to find it again on removal.
         */
        private val observerMap = HashMap<Observer<in T>, ObserverWrapper<T>>()
        private val mainHandler = Handler(Looper.getMainLooper())

        private fun observeInternal(owner: LifecycleOwner, observer: Observer<in T>) {
            val observerWrapper = ObserverWrapper(observer)
            // A version above the start value means a value was already set, which LiveData would
            // replay on subscribe.
            observerWrapper.preventNextEvent = liveData.version > ExternalLiveData.START_VERSION
            observerMap[observer] = observerWrapper
            liveData.observe(owner, observerWrapper)
            LogUtils.i("observe observer: %s (%s) on owner: %s with key: $key",
                    observerWrapper, observer, owner)
        }

        private fun observeForeverInternal(observer: Observer<in T>) {
            val observerWrapper = ObserverWrapper(observer)
            observerWrapper.preventNextEvent = liveData.version > ExternalLiveData.START_VERSION
            observerMap[observer] = observerWrapper
            liveData.observeForever(observerWrapper)
            LogUtils.i("observe forever observer: %s (observer) with key: $key", observerWrapper)
        }

        /**
         * Sticky observers keep preventNextEvent false, so they receive the value already held.
         */
        private fun observeStickyInternal(owner: LifecycleOwner, observer: Observer<in T>) {
            val observerWrapper = ObserverWrapper(observer)
            observerMap[observer] = observerWrapper
            liveData.observe(owner, observerWrapper)
            LogUtils.i("observe sticky observer: %s (%s) on owner: %s  with key: $key",
                    observerWrapper, observer, owner)
        }

        private fun observeStickyForeverInternal(observer: Observer<in T>) {
            val observerWrapper = ObserverWrapper(observer)
            observerMap[observer] = observerWrapper
            liveData.observeForever(observerWrapper)
            LogUtils.i("observe sticky forever observer: %s (%s) with key: $key",
                    observerWrapper, observer)
        }

        /**
         * Setting the value directly requires the main thread; every caller reaches this through
         * the main thread.
         */
        private fun postInternal(value: T) {
            LogUtils.i("post %s with key: $key", value)
            liveData.value = value
        }

        /**
         * Looks up the wrapper for a user observer; an observer not in the map is passed on
         * unchanged.
         */
        private fun removeObserverInternal(observer: Observer<in T>) {
            var realObservable: Observer<in T> = observer
            if (observerMap.containsKey(observer)) {
                observerMap.remove(observer)?.let {
                    realObservable = it
                }
            }
            liveData.removeObserver(realObservable)
        }

        //广播
        @SuppressLint("BinaryOperationInTimber", "ObsoleteSdkInt")
        private fun broadcastInternal(value: T, foreground: Boolean, onlyInApp: Boolean, packageName: String) {
            LogUtils.i("broadcast: " + value + " foreground: " + foreground + " with key: " + key)
            // The same action is registered by registerReceiver, and the key rides in an extra so
            // the receiving side can find the matching event.
            val intent = Intent("intent.action.ACTION_LEB_IPC")
            if (foreground) {
                intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            }
            // When onlyInApp is true the packageName argument is ignored and the broadcast targets
            // this app's own package.
            if (onlyInApp) {
                intent.setPackage(serviceCoreGlobalContext.packageName)
            }else{
                intent.setPackage(packageName);
            }
            intent.putExtra("leb_ipc_key", key)
            // Nothing is sent when the value cannot be written into the intent.
            if (ProcessorManager.instance.writeTo(intent, value)) {

                try {
                    serviceCoreGlobalContext.sendBroadcast(intent ,appVerification)
                } catch (e: Exception) {
                    LogUtils.e("LiveEventBusCore sendBroadcast error " + e.message)
                }

            }
        }

        /**
         * Uses default priority and targets the given package.
         */
        override fun broadcast(value: T, packageName: String) {
            broadcast(value, false, false, packageName)
        }

        override fun broadcast(value: T, foreground: Boolean, onlyInApp: Boolean, packageName: String) {
            if (isMainThread) {
                broadcastInternal(value, foreground, onlyInApp, packageName)
            } else {
                mainHandler.post {
                    broadcastInternal(value, foreground, onlyInApp, packageName)
                }
            }
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            if (isMainThread) {
                observeInternal(owner, observer)
            } else {
                mainHandler.post {
                    observeInternal(owner, observer)
                }
            }
        }

        override fun observeForever(observer: Observer<in T>) {
            if (isMainThread) {
                observeForeverInternal(observer)
            } else {
                mainHandler.post {
                    observeForeverInternal(observer)
                }
            }
        }

        override fun observeSticky(owner: LifecycleOwner, observer: Observer<in T>) {
            if (isMainThread) {
                observeStickyInternal(owner, observer)
            } else {
                mainHandler.post {
                    observeStickyInternal(owner, observer)
                }
            }
        }

        override fun observeStickyForever(observer: Observer<in T>) {
            if (isMainThread) {
                observeStickyForeverInternal(observer)
            } else {
                mainHandler.post {
                    observeStickyForeverInternal(observer)
                }
            }
        }

        override fun post(value: T) {
            if (isMainThread) {
                postInternal(value)
            } else {
                mainHandler.post(PostValueTask(value))
            }
        }

        override fun postAcrossApp(value: T, packageName: String) {
            broadcast(value,false, false, packageName)
        }

        /**
         * Targets this app's own package, reaching its other processes.
         */
        override fun postAcrossProcess(value: T) {
            broadcast(value,false, onlyInApp = true, "")
        }

        /**
         * Always queues, even on the main thread, so on the main thread post(a), postOrderly(b),
         * post(c) sets a and c at once and b afterwards.
         */
        override fun postOrderly(value: T) {
            mainHandler.post(PostValueTask(value))
        }

        /**
         * The value is set on the main thread after delay milliseconds, with no lifecycle check.
         */
        override fun postDelay(value: T, delay: Long) {
            mainHandler.postDelayed(PostValueTask(value), delay)
        }

        override fun postDelay(sender: LifecycleOwner, value: T, delay: Long) {
            mainHandler.postDelayed(PostLifeValueTask(value, sender), delay)
        }

        override fun removeObserver(observer: Observer<in T>) {
            if (isMainThread) {
                removeObserverInternal(observer)
            } else {
                mainHandler.post {
                    removeObserverInternal(observer)
                }
            }
        }
    }

    /**
     * Guarded by the singleton lock in with() and in key removal.
     */
    private val bus = HashMap<String, LiveEvent<Any>>()

    private val observableConfigs = HashMap<String, ObservableConfig>()

    /**
     * Global defaults, read again on each check unless a key's config overrides them.
     */
    var autoClear = false
    var lifecycleObserverAlwaysActive = true

    /**
     * Its looper runs the receiver's onReceive, keeping incoming broadcasts off the main thread.
     */
    private val receiverHandlerThread = HandlerThread("LiveEventBusCore").apply {
        priority = 10
    }

    /**
     * Assigned in init, because the looper exists only after the thread starts.
     */
    private var receiverHandler: Handler

    val isMainThread: Boolean
        get() = Looper.myLooper() == Looper.getMainLooper()

    private val receiver = LebIpcReceiver()

    /**
     * Keeps repeated registerReceiver calls from registering the same receiver twice.
     */
    private var isRegisterReceiver = false
    public fun registerReceiver() {
        LogUtils.d("LiveEventBusCore registerReceiver")
        if (isRegisterReceiver) {
            return
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("intent.action.ACTION_LEB_IPC")
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Other processes of the app send these broadcasts, so the receiver is exported; the
            // permission guards it.
            serviceCoreGlobalContext.registerReceiver(receiver, intentFilter, appVerification, receiverHandler,
                android.content.Context.RECEIVER_EXPORTED)
        } else {
            // Same registration without the export flag argument, for API levels below 33.
            serviceCoreGlobalContext.registerReceiver(receiver, intentFilter,appVerification, receiverHandler)
        }
        isRegisterReceiver = true
    }

    /**
     * Runs after the fields declared above, so the thread and receiver exist; the thread must
     * start before its looper is read.
     */
    init {
        receiverHandlerThread.start()
        receiverHandler = Handler(receiverHandlerThread.looper)
        registerReceiver()
    }

    /**
     * The type only drives the cast, so one key asked for with different types returns the same
     * object.
     */
    @Synchronized
    fun <T : Any?> with(key: String, type: Class<T>): Observable<T> {
        if (!bus.containsKey(key)) {
            bus[key] = LiveEvent<Any>(key)
        }
        return bus[key] as Observable<T>
    }

    /**
     * The holder's field is created once, on first access through get().
     */
    private object SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        val DEFAULT_BUS = LiveEventBusCore()
    }

    companion object {

        /**
         * Returns the single instance of this class, creating it if necessary.
         *
         * @return the single [LiveEventBusCore] instance
         */
        @JvmStatic
        fun get(): LiveEventBusCore {
            return SingletonHolder.DEFAULT_BUS
        }
    }
}
