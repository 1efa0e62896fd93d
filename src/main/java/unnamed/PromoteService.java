/*
 * Brokers trigger requests to a brain service client and hands sort results back to threads
 * waiting on per-key lock objects. Requests are staged in pendingTriggers. A handler on its own
 * HandlerThread runs message 1 to send a staged trigger or start connecting, and message 2 as a
 * timeout that disconnects and wakes every waiter. refresh drains all staged triggers.
 * onSortResult stores each result under its uuid and notifies the lock registered for that key in
 * the static pendingLocks map.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class PromoteService
        extends BrainCallback
        implements ChangeListener {

    public Context context;

    public BrainClient brainClient;

    /**
     * Sort results keyed by the result's uuid as text.
     */
    public final ConcurrentHashMap<String, Map<String, Object>> results;

    /**
     * Staged trigger parameters keyed by business key. Each map carries triggerName and businessId
     * together with the extra parameters that are sent along.
     */
    public final ConcurrentHashMap<String, Map<String, Object>> pendingTriggers;

    public final ConcurrentHashMap<String, String> requestIds;

    /**
     * Static, so locks are shared across all instances. Each value is the monitor notified when
     * that key's result arrives or when all locks are released.
     */
    public static final ConcurrentHashMap<String, Object> pendingLocks = new ConcurrentHashMap();

    public Handler handler;

    public PromoteService(Context context) {
        HandlerThread thread = new HandlerThread("PromoteService");
        this.results = new ConcurrentHashMap();
        this.pendingTriggers = new ConcurrentHashMap();
        this.requestIds = new ConcurrentHashMap();
        this.context = context;
        // The thread is started before getLooper is called below. HandlerThread.getLooper returns
        // null for a thread that is not alive and otherwise waits until the looper exists.
        thread.start();
        this.handler =
                new Handler(thread.getLooper()) {
                    @Override
                    public final void handleMessage(Message msg) {
                        // Message 1 carries the business key in msg.obj. Message 2 is the timeout
                        // that onConnect posts.
                        switch (msg.what) {
                            case 1:
                                PromoteService.this.onConnect(msg);
                                return;
                            case 2:
                                PromoteService.this.onTimeOut();
                                break;
                        }
                    }
                };
    }

    @Override
    public final void refresh() {
        CardLogger.d(
                "PromoteService",
                StringBuilderHelper.newBuilder("callBrainTrigger onConnect ")
                        .append(this.pendingTriggers.size())
                        .toString());
        // Each entry is removed before it is dispatched, so it is sent at most once. A missing key
        // comes back as null, which fails the emptiness check.
        if (0 == this.pendingTriggers.size()) {
            return;
        }
        Iterator<Map.Entry<String, Map<String, Object>>> iterator =
                this.pendingTriggers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map<String, Object> paramsMap = iterator.next().getValue();
            String triggerName = Objects.toString(paramsMap.get("triggerName"), null);
            String businessId = Objects.toString(paramsMap.get("businessId"), null);
            iterator.remove();
            if ((!TextUtils.isEmpty(triggerName)) && (!TextUtils.isEmpty(businessId))) {
                // buildParams strips triggerName and businessId from the staged map and sends a
                // copy of the rest.
                this.brainClient.executeTrigger(
                        triggerName, businessId, buildParams(paramsMap), this);
            } else {
                CardLogger.error("PromoteService", "triggerName or businessId is null");
            }
        }
    }

    @Override
    public final void disconnect() {
        CardLogger.d("PromoteService", "callBrainTrigger onDisconnect");
        this.brainClient = null;
        this.pendingTriggers.clear();
        this.requestIds.clear();
        this.results.clear();
    }

    /**
     * Runs on the handler thread five seconds after the most recent onConnect request. It
     * disconnects the client first and then wakes every waiter.
     */
    private void onTimeOut() {
        if (null != this.brainClient) {
            CardLogger.d("PromoteService", "time is out disconnect brain");
            this.brainClient.disconnect();
        }
        releaseLocks();
    }

    /**
     * Object.notifyAll throws IllegalMonitorStateException unless the calling thread holds that
     * monitor, so each lock's monitor is taken before it is notified. All entries are cleared.
     */
    public final void releaseLocks() {
        for (Map.Entry<String, Object> entry : pendingLocks.entrySet()) {
            Object lock = entry.getValue();
            if (lock != null) {
                synchronized (lock) {
                    lock.notifyAll();
                }
            }
        }
        pendingLocks.clear();
    }

    private void onConnect(Message msg) {
        // Looks up the staged parameters for the key in msg.obj. If none are staged, every waiter
        // is woken at once.
        String appBusinessKey = String.valueOf(msg.obj);
        Map<String, Object> paramsMap = this.pendingTriggers.get(appBusinessKey);
        if (null == paramsMap) {
            CardLogger.error("PromoteService", "callBrainTrigger parameters is null cant sort return");
            releaseLocks();
            return;
        }
        // String.valueOf turns a missing entry into the text "null", which TextUtils.isEmpty
        // treats as non-empty.
        String triggerName = String.valueOf(paramsMap.get("triggerName"));
        String businessId = String.valueOf(paramsMap.get("businessId"));
        if ((!TextUtils.isEmpty(triggerName)) && (!TextUtils.isEmpty(businessId))) {
            if (this.brainClient == null) {
                this.brainClient = new BrainClient(this.context);
            }
            BrainClient client = this.brainClient;
            // When the client is already connected, the trigger is sent now and unstaged.
            // Otherwise it stays in pendingTriggers, where refresh can send it.
            if (client.brainService != null && client.isConnected) {
                CardLogger.d("PromoteService", "callBrainTrigger mBrainClient hasConnected");
                this.brainClient.executeTrigger(
                        triggerName, businessId, buildParams(paramsMap), this);
                this.pendingTriggers.remove(appBusinessKey);
            } else {
                CardLogger.d(
                        "PromoteService",
                        "callBrainTrigger mBrainClient is not connected connect it now");
                this.brainClient.connect(this);
            }
            // Any earlier timeout is cancelled and a new one is posted, so the five-second window
            // restarts with each request.
            if (this.handler.hasMessages(2)) {
                this.handler.removeMessages(2);
            }
            this.handler.sendEmptyMessageDelayed(2, 5000L);
        } else {
            CardLogger.error("PromoteService", "triggerName or businessId is null");
        }
    }

    /**
     * Removes the two routing keys from the caller's map, so the staged map is changed too, and
     * then returns a copy. Null or empty input gives a new empty map.
     */
    public final Map<String, Object> buildParams(Map<String, Object> paramsMap) {
        if ((null == paramsMap) || (paramsMap.isEmpty())) {
            return new HashMap();
        }
        paramsMap.remove("triggerName");
        paramsMap.remove("businessId");
        return new HashMap(paramsMap);
    }

    @Override
    public final void onSortResult(Map recResult) {
        CardLogger.d("PromoteService", "Brain sort result is back : " + recResult);
        String str;
        if (recResult == null) {
            str = "onResult recResult is null";
        } else {
            Object sortStr = recResult.get("sceneResourceInfo");
            if (sortStr == null) {
                str = "onResult sortStr is null";
            } else {
                Object triggerName = recResult.get("eventType");
                Object businessId = recResult.get("uuid");
                if ((triggerName == null) || (businessId == null)) {
                    str = "triggerName or businessId  is null";
                } else {
                    String appBusinessKey = String.valueOf(businessId);
                    CardLogger.d(
                            "PromoteService",
                            "requestId:" + appBusinessKey + " triggerName:" + triggerName + " result = " + sortStr);
                    this.results.put(appBusinessKey, recResult);
                    Object brainLock = pendingLocks.get(appBusinessKey);
                    if (null == brainLock) {
                        CardLogger.error(
                                "PromoteService", " businessKey:" + appBusinessKey + " not have lock");
                        releaseLocks();
                    } else {
                        synchronized (brainLock) {
                            CardLogger.d("PromoteService", brainLock + " unlock");
                            brainLock.notifyAll();
                            pendingLocks.remove(appBusinessKey);
                        }
                    }
                    return;
                }
            }
        }
        CardLogger.error("PromoteService", str);
        releaseLocks();
    }

    /**
     * Uses a fresh BrainClient for each call, separate from the brainClient field. A
     * PromoteBrainSender holding this service, the trigger name, that client and the parameters is
     * the connect listener.
     */
    public final void sendToBrain(String triggerName, Map paramsMap) {
        CardLogger.d(
                "PromoteService",
                "sendToBrain triggerName:" + triggerName + " businessId:SceneAsm");
        BrainClient aiClient = new BrainClient(this.context);
        aiClient.connect(new PromoteBrainSender(this, triggerName, aiClient, paramsMap));
    }
}
