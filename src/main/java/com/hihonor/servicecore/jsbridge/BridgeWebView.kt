/*
 * A WebView that sends native results back to page JavaScript by calling a named callback with a
 * JSON argument. respond builds a JsResponse from the JSON, the callback name and an optional id.
 * It then runs dispatchResponse on the main thread, posting through a main-looper Handler when
 * called from another thread. dispatchResponse folds the id into the JSON and evaluates the call
 * as script. destroy sets a flag that stops later evaluation and cancels the last queued response.
 */
package com.hihonor.servicecore.jsbridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.WebView
import com.hihonor.servicecore.utils.LogUtils
import org.json.JSONObject
import unnamed.JsBridgeHost
import unnamed.JsApiHandler
import unnamed.JsResponse

class BridgeWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs),
        JsBridgeHost {
    /**
     * Moves responses from worker threads onto the UI thread, where WebView calls must run.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set by destroy and checked by dispatchResponse, so a response that was already queued does
     * nothing on a torn-down view.
     */
    var destroyed = false

    init {
        // Drops cached resources, including files on disk, each time a view is constructed.
        clearCache(true)
        LogUtils.i( "initWebView()")
    }

    /**
     * Holds only the most recently posted runnable, so destroy can cancel that one; earlier posts
     * are stopped by the destroyed flag instead.
     */
    private var pendingResponse: Runnable? = null
    /**
     * Handlers keyed by name; registerLocalHandler replaces any handler already stored under the
     * same name.
     */
    override val localMessageHandlers = hashMapOf<String, JsApiHandler?>()
    override val mContext: Context
        get() = context

    override fun respond(deviceJson: JSONObject?, callbackId: String?, callbackName: String?) {
        LogUtils.d( "deviceJson is :${deviceJson?.toString()},callbackId is :$callbackId"+" ,callbackName is :".plus(
                callbackName))
        // Without a function name there is nothing to call, so the response is dropped.
        if (callbackName.isNullOrEmpty()) {
            LogUtils.i( "callbackName is null")
            return
        }
        val response = JsResponse()
        response.responseName = callbackName
        response.responseData = deviceJson
        // An empty id stays unset, so dispatchResponse adds no responseId key.
        if (!TextUtils.isEmpty(callbackId)) {
            response.responseId = callbackId
        }
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            dispatchResponse(response)
        } else {
            pendingResponse = Runnable { dispatchResponse(response) }
            mainHandler.post(pendingResponse!!)
        }
    }

    fun dispatchResponse(jsResponse: JsResponse) {
        LogUtils.d( "jsResponse->".plus(jsResponse))
        val responseName = jsResponse.responseName
        if (responseName.isNullOrEmpty()) {
            LogUtils.i( "jsResponse.responseName is null")
            return
        }
        if (!jsResponse.responseId.isNullOrEmpty()) {
            // The id is added into the payload, for example data {"a":1} with id "7" becomes
            // {"a":1,"responseId":"7"}.
            jsResponse.responseData?.put("responseId", jsResponse.responseId)
        }
        // Null data becomes an empty string, giving a call with no argument such as
        // "javascript:cb();".
        val resultData = jsResponse.responseData?.let {
            it.toString()
        } ?: ""
        // The name is inserted as-is, so name "cb" with data {"x":1} yields
        // "javascript:cb({"x":1});".
        val javascriptCommand =
                String.format("javascript:%s(%s);", responseName, resultData)
        LogUtils.d( "javascriptCommand->".plus(javascriptCommand))
        // Script runs only on the main thread and only while the view is alive; respond arranges
        // the main thread before calling here.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            if (!destroyed) {
                evaluateJavascript(javascriptCommand, null)
            }
        }
    }

    override fun registerLocalHandler(name: String, handler: JsApiHandler?) {
        localMessageHandlers[name] = handler
    }

    override fun destroy() {
        LogUtils.i( "destroy()")
        // The flag is set before cancelling and tearing down, so any runnable that still runs sees
        // it and skips evaluation.
        destroyed = true
        pendingResponse?.let {
            mainHandler.removeCallbacks(it)
        }
        super.destroy()
    }
}
