/*
 * Keeps track of at most one popup per anchor view, and shows and dismisses popups only on the
 * main thread. showPopWindow closes any popup still showing for the anchor and builds a new one
 * through the caller's lambda. It records the new popup and hooks its dismiss listener, and an
 * optional lifecycle, so that either event clears the record. Calls made off the main thread are
 * re-posted to it through a coroutine.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.utils

import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.hihonor.servicecore.utils.LogUtils
import androidx.collection.ArrayMap as hi

object PopWindowManager {
    /**
     * Keyed weakly by anchor, and the WeakReference value lets the popup be collected while the
     * anchor lives, after which lookups return null.
     */
    private val windowMap = WeakHashMap<View, WeakReference<PopupWindow>>()

    /**
     * 关闭pop window
     * anchor 锚定view
     */
    fun dismissPopWindowSafe(anchor: View) {
        // Other threads re-enter this method through a main-thread coroutine.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            windowMap[anchor]?.get()?.let {
                try {
                    // The entry is removed before dismiss, so the dismiss listener, which calls
                    // back into this method, finds no entry and stops there.
                    windowMap.remove(anchor)
                    if (it.isShowing) {
                        it.dismiss()
                    }
                } catch (e: Exception) {
                    LogUtils.e("log_express->" + "dismissPopWindow->e:", e.message)
                }
            }
        } else {
            MainScope().launch {
                dismissPopWindowSafe(anchor)
            }
        }
    }

    /**
     * pop window 是否在显示
     * anchor 锚定view
     */
    fun isPopWindowShowing(anchor: View): Boolean {
        // False when no entry exists or the popup was already collected.
        return windowMap[anchor]?.get()?.isShowing == true
    }

    /** lifecycleOwner 绑定lifecycle时需要传递，否则传null */
    fun showPopWindow(
        anchor: View,
        lifecycleOwner: LifecycleOwner?,
        showAction: (View) -> PopupWindow?
    ) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            val oldWindow = windowMap[anchor]?.get()
            // Any popup still showing for this anchor is dismissed first, which also runs its
            // cleanup.
            if (oldWindow?.isShowing == true) {
                dismissPopWindowSafe(anchor)
            }
            // A null result records no entry and attaches no listener or observer.
            val newWindow = showAction(anchor)
            if (newWindow != null) {
                windowMap.put(anchor, WeakReference(newWindow))
                val observer = object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        dismissPopWindowSafe(anchor)
                    }
                }
                // Shared cleanup for any dismissal: it detaches the lifecycle observer so it does
                // not outlive the popup, then drops the map entry.
                val listener = fun() {
                    lifecycleOwner?.lifecycle?.removeObserver(observer)
                    dismissPopWindowSafe(anchor)
                }
                val dismissListener = try {
                    // Reads any listener the lambda already set, so replacing it keeps the
                    // caller's handler; if reading fails, the listener is treated as absent.
                    val field = PopupWindow::class.java.getDeclaredField("mOnDismissListener")
                    field.isAccessible = true
                    field.get(newWindow) as? PopupWindow.OnDismissListener
                } catch (e: Exception) {
                    LogUtils.e("log_express->" + "getDismissListenerByReflect->e:%s", e.message)
                    null
                }

                if (dismissListener != null) {
                    try {
                        // Wrap the existing dismiss listener so both it and the cleanup run
                        Proxy.newProxyInstance(
                            newWindow.javaClass.classLoader,
                            arrayOf(PopupWindow.OnDismissListener::class.java),
                            InvocationHandler { _, _, _ ->
                                listener()
                                // The cleanup runs before the caller's original listener.
                                dismissListener.onDismiss()
                            }
                        ).takeIf { it is PopupWindow.OnDismissListener }?.let {
                            newWindow.setOnDismissListener(it as PopupWindow.OnDismissListener)
                        }
                    } catch (e: Exception) {
                        LogUtils.e("log_express->" + "bindProxyAndReplaceListener->e:%s", e.message)
                    }
                } else {
                    newWindow.setOnDismissListener {
                        listener()
                    }
                }

                lifecycleOwner?.let {
                    // onDestroy dismisses the popup, and the dismiss listener then removes this
                    // observer.
                    it.lifecycle?.addObserver(observer)
                }
            }
        } else {
            MainScope().launch {
                showPopWindow(anchor, lifecycleOwner, showAction)
            }
        }

    }
}
