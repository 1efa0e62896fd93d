/*
 * Asks a scene service for promote cards and forwards card feedback and switch state to it.
 * getPromoteCards turns the booth configs into a JSON array and registers a request in the shared
 * maps of the reporter's PromoteService. It then posts a message to that service's handler and
 * makes the calling thread wait on a per-request lock. After the wait it reads and parses whatever
 * result was stored. init must run first with a non-null context, because the other methods read
 * the context and reporter it creates.
 */
package com.hihonor.assistant.cardmgrsdk.display.promote;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hihonor.assistant.cardmgrsdk.model.PromoteResponse;
import com.hihonor.assistant.cardmgrsdk.model.promote.BoothConfig;
import com.hihonor.assistant.cardmgrsdk.model.promote.SceneFeedbackParams;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CardLogger;
import unnamed.GsonHolder;
import unnamed.PromoteCardCallback;
import unnamed.PromoteResponseParser;
import unnamed.PromoteService;
import unnamed.SceneFeedbackReporter;
import unnamed.SettingGlobalUtil;
import unnamed.StringBuilderFactory;
import unnamed.YoyoCardUtil;

class YOYOPromoteCard implements PromoteCardCallback<BoothConfig, PromoteResponse, SceneFeedbackParams> {
    private static final String TAG = "YOYOPromoteCard";
    /**
     * These three stay null until init receives a non-null context.
     */
    private Context mContext;
    private SceneFeedbackReporter mPromoteClient;
    private SettingGlobalUtil mSettingGlobalUtil;

    public YOYOPromoteCard() {
    }

    /**
     * Always reports 0.
     */
    public int getSdkVersion() {
        return 0;
    }

    @Override
    public void init(Context context) {
        // A null context is only logged, so every field keeps its previous value, which is null on
        // a fresh instance.
        if (context == null) {
            CardLogger.e(TAG, "context is null");
            return;
        }
        this.mContext = context;
        this.mSettingGlobalUtil = new SettingGlobalUtil(context);
        this.mPromoteClient = new SceneFeedbackReporter(context);
    }

    /**
     * Always returns a present Optional; callers tell failure from success by the code in the
     * response, and the fallback carries code 104.
     */
    public Optional<PromoteResponse> getPromoteCards(List<BoothConfig> list) {
        PromoteResponse promoteResponse = new PromoteResponse();
        promoteResponse.setCode(104);
        Optional<PromoteResponse> defaultResult = Optional.of(promoteResponse);
        // A null or empty list, or a missing scene plugin, returns the code-104 fallback without
        // any request.
        if (list == null || list.isEmpty()) {
            return defaultResult;
        }
        if (!YoyoCardUtil.isSceneBusinessInstalled(this.mContext)) {
            CardLogger.d(TAG, "scene plugin not install");
            return defaultResult;
        }
        SceneFeedbackReporter sceneFeedbackReporter = this.mPromoteClient;
        // Throws NullPointerException if init never created the reporter.
        Objects.requireNonNull(sceneFeedbackReporter);
        String config = "";
        if (!list.isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            int size = list.size();
            // Each config is serialized to JSON and stored at its own index. An item whose JSON
            // cannot be parsed as an object is only logged, so its slot stays a gap in the array.
            for (int i = 0; i < size; i++) {
                Gson gson = GsonHolder.INSTANCE.gson;
                Object item = list.get(i);
                String json = !(gson instanceof Gson) ? gson.toJson(item) : NBSGsonInstrumentation.toJson(gson, item);
                try {
                    jsonArray.put(i, new JSONObject(json));
                } catch (JSONException e) {
                    CardLogger.e("JsonUtil", "JSONException");
                }
            }
            config = NBSJSONArrayInstrumentation.toString(jsonArray);
        }
        CardLogger.d("PromoteCardClient", "getPromoteCards config:" + config);
        PromoteService promoteService = sceneFeedbackReporter.sender;
        String packageName = sceneFeedbackReporter.appContext.getPackageName();
        Objects.requireNonNull(promoteService);
        Optional<String> brainResult;
        // An empty config skips the request and yields an empty result, which falls through to the
        // fallback at the end.
        if (TextUtils.isEmpty(config)) {
            brainResult = Optional.empty();
        } else {
            CardLogger.d("PromoteService", "getPromoteCardFromBrain callingPackage:" + packageName + " param:" + config);
            HashMap<String, Object> params = new HashMap<>();
            params.put("sceneConfigParams", config);
            params.put("packageName", packageName);
            params.put("triggerName", "com.hihonor.brain.scene.SCENE_RESOURCE");
            params.put("businessId", "SceneAsm");
            // A random UUID gives each request its own key, so concurrent callers do not share
            // maps or locks.
            params.put("uuid", UUID.randomUUID().toString());
            long threadId = Thread.currentThread().getId();
            String requestId = String.valueOf(params.get("uuid"));
            // The params and the thread-to-request link are stored before the message is posted.
            // Any earlier result under this id is removed, so nothing stale can be read after the
            // wait.
            promoteService.requestParamsMap.put(requestId, params);
            promoteService.threadRequestMap.put(String.valueOf(threadId), requestId);
            promoteService.resultMap.remove(requestId);
            Message message = Message.obtain();
            message.obj = requestId;
            // The message carries only the request id.
            message.what = 1;
            promoteService.handler.sendMessage(message);
            CardLogger.d("PromoteService", "thread:" + threadId + " start trigger Brain. requestId:" + requestId);
            // Block this thread for up to 5 seconds until the brain's reply for this request arrives
            try {
                ConcurrentHashMap<String, Object> locks = PromoteService.LOCK_MAP;
                // If a lock object is already registered for this id it is reused; otherwise a
                // fresh one is registered inside the synchronized block. wait releases the monitor
                // until a notify or the 5000 ms timeout, and the code below runs either way.
                Object lock = locks.getOrDefault(requestId, new Object());
                synchronized (lock) {
                    locks.putIfAbsent(requestId, lock);
                    CardLogger.d("PromoteService", lock + " is locked");
                    lock.wait(5000L);
                }
            } catch (InterruptedException e) {
                // An interrupt is logged and the thread's interrupt status is restored; the code
                // goes on to read whatever result is present.
                CardLogger.e("PromoteService", StringBuilderFactory.create("sort thread Interrupted :").append(e.getMessage()).toString());
                Thread.currentThread().interrupt();
            }
            long currentThreadId = Thread.currentThread().getId();
            // Removing the entry recovers the request id stored before the wait and also clears
            // the thread's link, so a later call on the same thread starts clean.
            String finishedRequestId = promoteService.threadRequestMap.remove(String.valueOf(currentThreadId));
            String errorMessage;
            if (finishedRequestId == null) {
                errorMessage = "requestId is null";
                CardLogger.e("PromoteService", errorMessage);
                brainResult = Optional.empty();
            } else {
                CardLogger.d("PromoteService", " threadId:" + currentThreadId + " requestId:" + finishedRequestId);
                // No stored result, for example after the 5-second timeout with no reply, gives an
                // empty result.
                Map<String, Object> recResult = promoteService.resultMap.get(finishedRequestId);
                if (recResult == null) {
                    errorMessage = "dealRecResult recResult is null";
                    CardLogger.e("PromoteService", errorMessage);
                    brainResult = Optional.empty();
                } else {
                    Object sceneResourceInfo = recResult.get("sceneResourceInfo");
                    CardLogger.d("PromoteService", "dealRecResult recResult = " + sceneResourceInfo);
                    if (sceneResourceInfo != null) {
                        // Only the sceneResourceInfo entry is used, taken as its string form.
                        brainResult = Optional.of(sceneResourceInfo.toString());
                    } else {
                        errorMessage = "dealRecResult sceneResourceInfo is null";
                        CardLogger.e("PromoteService", errorMessage);
                        brainResult = Optional.empty();
                    }
                }
            }
        }
        // The parser turns the string into a response. If the result is empty, or the parser
        // returns an empty Optional, the code-104 fallback built at the start is returned.
        return Optional.of((PromoteResponse) brainResult.flatMap(PromoteResponseParser.INSTANCE).orElse(promoteResponse));
    }

    @Override
    public int sendPromoteCardFeedBack(List<SceneFeedbackParams> list) {
        int errorCode = 104;
        if (list == null || list.isEmpty()) {
            CardLogger.d(TAG, "paramList is null");
            return 104;
        } else if (!YoyoCardUtil.isSceneBusinessInstalled(this.mContext)) {
            CardLogger.d(TAG, "brain not support");
            return errorCode;
        } else {
            StringBuilder builder = StringBuilderFactory.create("sendPromoteCardFeedBack : size: ");
            builder.append(list.size());
            CardLogger.d(TAG, builder.toString());
            this.mPromoteClient.reportSceneOperation(list);
            return 100;
        }
    }

    /**
     * The map must be non-null and mutable: the caller's own map gets the packageName entry,
     * overwriting any existing one, and is then sent as the payload of the switch trigger.
     */
    public void sendSwitchState(Map<String, Object> map) {
        if (!YoyoCardUtil.isSceneBusinessInstalled(this.mContext)) {
            CardLogger.d(TAG, "brain not support");
            return;
        }
        StringBuilder builder = StringBuilderFactory.create("sendSwitchState:");
        builder.append(map.get("state"));
        CardLogger.d(TAG, builder.toString());
        SceneFeedbackReporter sceneFeedbackReporter = this.mPromoteClient;
        PromoteService promoteService = sceneFeedbackReporter.sender;
        String packageName = sceneFeedbackReporter.appContext.getPackageName();
        // Throws NullPointerException if the reporter has no sender.
        Objects.requireNonNull(promoteService);
        map.put("packageName", packageName);
        promoteService.sendTrigger("com.hihonor.hiboard.HIBOARD_RECOMMEND_SWITCH", map);
    }
}
