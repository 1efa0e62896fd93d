/*
 * Bridge exposed to a WebView's JavaScript: each handler call is logged, queued as a HandlerTask
 * and run on AsyncTask's shared thread pool. The task looks up a JsApiHandler by name in the
 * host's local handler map and passes it the request data, plus a JsCallback when the page
 * supplied a callback id. The callback sends the handler's JSON answer back through the host's
 * respond method. Started tasks are kept in one list, locked on itself, until cancelTasks cancels
 * and clears them.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class JsBridge {
    /**
     * Grows by one for each accepted call; only cancelTasks empties it, so tasks stay listed after
     * they finish.
     */
    public final ArrayList handlerTasks;
    /**
     * May be null; the task and the callback both check it before use.
     */
    public final JsBridgeHost webView;

    public final class HandlerTask extends AsyncTask {
        public String callbackId;
        public String callbackName;
        public String handlerName;
        public String requestData;

        @Override
        public final Object doInBackground(Object[] params) {
            // The executor passes an empty Void array, so params carries nothing; the request
            // comes from the fields.
            Intrinsics.checkNotNullParameter((Void[]) params, "params");
            try {
                JsBridgeHost bridgeWebView = JsBridge.this.webView;
                // With no host the task returns FALSE without looking up any handler.
                if (bridgeWebView == null) {
                    LogUtils.Companion.i("mWebView is null!");
                    return Boolean.FALSE;
                }
                JsApiHandler messageHandler = (JsApiHandler) bridgeWebView.getLocalMessageHandlers().get(this.handlerName);
                Context mContext = JsBridge.this.webView.getMContext();
                // A name that is missing or mapped to null, or a null context, is only logged and
                // still returns TRUE.
                if (JsBridge.this.webView.getLocalMessageHandlers().containsKey(this.handlerName) && messageHandler != null && mContext != null) {
                    String str = this.callbackId;
                    // Without a callback id the page expects no answer.
                    if (str == null || str.length() == 0) {
                        messageHandler.handleRequest(mContext, this.requestData, null);
                    } else {
                        messageHandler.handleRequest(mContext, this.requestData, new JsCallback(this.callbackId, this.callbackName));
                    }
                } else {
                    LogUtils.Companion.i("handlerName: " + this.handlerName + " is not register! ");
                }
                return Boolean.TRUE;
            } catch (Exception e) {
                return Boolean.FALSE;
            }
        }

        public HandlerTask(String handlerName, String requestData, String callbackId, String callbackName) {
            Intrinsics.checkNotNullParameter(handlerName, "handlerName");
            Intrinsics.checkNotNullParameter(requestData, "requestData");
            this.handlerName = handlerName;
            this.requestData = requestData;
            this.callbackId = callbackId;
            this.callbackName = callbackName;
        }
    }

    public final class JsCallback implements unnamed.JsCallback {
        public final String callbackId;
        public final String callbackName;

        /**
         * Replies are addressed by callbackId and callbackName; when the host is null the response
         * is dropped.
         */
        @Override
        public final void onResponse(JSONObject jSONObject) {
            JsBridgeHost bridgeWebView = JsBridge.this.webView;
            if (bridgeWebView != null) {
                bridgeWebView.respond(jSONObject, this.callbackId, this.callbackName);
            }
        }

        public JsCallback(String callbackId, String callbackName) {
            this.callbackId = callbackId;
            this.callbackName = callbackName;
        }
    }

    @JavascriptInterface
    public final void handler(String handlerName, String requestData, String callbackId, String callbackName) {
        // Null arguments from the page make these checks throw before anything is logged or
        // queued; an empty callbackId is allowed and leads to a handler call without a callback.
        Intrinsics.checkNotNullParameter(handlerName, "handlerName");
        Intrinsics.checkNotNullParameter(requestData, "requestData");
        Intrinsics.checkNotNullParameter(callbackId, "callbackId");
        Intrinsics.checkNotNullParameter(callbackName, "callbackName");
        LogUtils.Companion.d("handlerName: " + handlerName + " ,requestData: " + requestData + " ,callbackId: "
                + callbackId + " ,callbackName: " + callbackName);
        // An empty handler name is logged but never queued.
        if (!TextUtils.isEmpty(handlerName)) {
            HandlerTask handlerTask = new HandlerTask(handlerName, requestData, callbackId, callbackName);
            synchronized (this.handlerTasks) {
                this.handlerTasks.add(handlerTask);
            }
            // Tasks run in parallel on the pool, so replies may arrive in a different order from
            // the calls.
            handlerTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    @JavascriptInterface
    public final void handler(String handlerName, String requestData) {
        Intrinsics.checkNotNullParameter(handlerName, "handlerName");
        Intrinsics.checkNotNullParameter(requestData, "requestData");
        LogUtils.Companion.d("handlerName: " + handlerName + " ,requestData: " + requestData);
        if (!TextUtils.isEmpty(handlerName)) {
            // This form never carries a callback, so the handler receives null and cannot answer
            // the page.
            HandlerTask handlerTask = new HandlerTask(handlerName, requestData, null, null);
            synchronized (this.handlerTasks) {
                this.handlerTasks.add(handlerTask);
            }
            handlerTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    public final void cancelTasks() {
        try {
            synchronized (this.handlerTasks) {
                // cancel(true) may interrupt tasks already running; tasks that have not started
                // will not run doInBackground.
                this.handlerTasks.forEach(task -> ((HandlerTask) task).cancel(true));
                this.handlerTasks.clear();
            }
        } catch (Exception e) {
            // Failures while cancelling are logged, not rethrown.
            LogUtils.Companion.i("cancel js handler task error:" + e);
        }
    }

    public JsBridge(JsBridgeHost webView) {
        this.webView = webView;
        this.handlerTasks = new ArrayList();
    }
}
