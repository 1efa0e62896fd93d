/*
 * Holds the parts of one upload message and turns them into the JSON object sent to the server.
 * The parts are the header, ROM properties, device info, event array, hakey, tag and type. Setters
 * fill the parts, and toJson must run after events are set, or it returns null. toJson puts the
 * header in plain JSON. It serializes the common block and the event list, compresses them, and
 * encodes the result through CryptoUtils under the "event" key. The bytes are first AES-CBC
 * encrypted with the decoded hakey, unless SystemUtils says encryption is skipped.
 */
package com.hihonor.hianalytics.report;

import android.text.TextUtils;

import com.hihonor.hianalytics.util.ByteCompressor;
import com.hihonor.hianalytics.util.SystemUtils;
import com.hihonor.secure.android.common.encrypt.aes.AesCbc;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报给服务端的最终数据报文(Json字符串)	--   这个数据体，是数据上报报文的数据体。
 */
@NBSInstrumented
public class EventUploadData {
    private HeadData headData;
    private AppProperties romInfo;
    private UploadDeviceInfo appInfo;
    private AppEvent[] events;

    /**
     * Decoded by CryptoUtils in toJson to give the AES key; a null or empty decode makes toJson
     * return null.
     */
    private String hakey;
    /**
     * Together with type, selects the global properties that toJson reads from PropertiesStore.
     */
    private String eventTag;
    private String type;

    @Override
    public String toString() {
        return "EventUploadData{" +
                "hakey='" + hakey + '\'' +
                ", headData=" + headData +
                ", romInfoData=" + romInfo +
                ", appInfoData=" + appInfo +
                ", appActionDatas=" + Arrays.toString(events) +
                ", eventTag='" + eventTag + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * 无参构造方法。
     */
    public EventUploadData() {
        // Empty Fill.
    }

    /**
     * 有参构造方法。
     *
     * @param eventTag
     */
    public EventUploadData(String hakey, String eventTag, String type) {
        this.hakey = hakey;
        this.eventTag = eventTag;
        this.type = type;
    }

    public void setHeadData(HeadData headData) {
        this.headData = headData;
    }

    public void setRomInfo(AppProperties romInfo) {
        this.romInfo = romInfo;
    }

    public void setAppInfo(UploadDeviceInfo appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * A null list leaves events null, so toJson returns null. An empty list gives a zero-length
     * array, and toJson then still builds a body with an empty events array.
     */
    public void setEvents(List<AppEvent> eventList) {
        AppEvent[] appEvents = null;
        if (eventList != null) {
            appEvents = eventList.toArray(new AppEvent[eventList.size()]);
        }
        this.events = appEvents;
    }

    /**
     * Returns a fresh array on each call, so callers cannot replace entries of the stored array;
     * the AppEvent objects inside are the same references. Null events give an empty array.
     */
    public AppEvent[] getEvents() {
        if (this.events == null) {
            return new AppEvent[0];
        }
        AppEvent[] tempEvents = new AppEvent[this.events.length];
        System.arraycopy(this.events, 0, tempEvents, 0, this.events.length);
        return tempEvents;
    }

    /**
     * 获取HeaderData
     */
    public HeadData getHeadData() {
        return headData;
    }


    /**
     * Returns null when there are no events, when the compressed body or decoded key is empty, or
     * when encoding gives an empty string. A JSONException, including one from malformed global
     * properties, is logged. Null is then returned.
     */
    public JSONObject toJson() {
        // 判断具体的Event内容。
        if (this.events == null) {
            return null;
        }

        JSONObject eventsUploadObject = new JSONObject();
        try {


            // Header
            if (this.headData != null) {
                // The header stays readable at the top level, beside the encoded "event" string.
                eventsUploadObject.put("header", headData.toJson());
            }

            JSONObject eventsDetailsObject = new JSONObject();
            // events_common is written only when both ROM properties and app info are set;
            // otherwise the compressed body holds just the events array.
            if (this.romInfo != null && this.appInfo != null) {
                JSONObject appCommonObject = this.appInfo.toJson();
                appCommonObject.put("properties", this.romInfo.toJson());
                String publicProperty;

                // 添加事件全局属性
                publicProperty = PropertiesStore.getGlobalProperties(eventTag, this.type);
                if (!TextUtils.isEmpty(publicProperty)) {
                    // A non-empty global property string must parse as a JSON object. If it does
                    // not, the JSONException ends the whole method with null. An empty or null
                    // value stores an empty string instead.
                    appCommonObject.put("events_global_properties", new JSONObject(publicProperty));
                } else {
                    appCommonObject.put("events_global_properties", "");
                }
                eventsDetailsObject.put("events_common", appCommonObject);
            }


            JSONArray jsonEvents = new JSONArray();
            for (AppEvent event : this.events) {
                JSONObject eventObject = event.toJson();
                // An event whose toJson gives null is dropped, and the rest of the batch still
                // goes out.
                if (eventObject != null) {
                    jsonEvents.put(eventObject);
                }
            }
            eventsDetailsObject.put("events", jsonEvents);
            // The text is made through the NBS instrumentation wrapper and turned into bytes with
            // CommonConstants.CHARSET. Those bytes are compressed before any encryption.
            byte[] compressBytes = ByteCompressor.compress(NBSJSONObjectInstrumentation.toString(eventsDetailsObject).getBytes(CommonConstants.CHARSET));
            byte[] keyBytes = CryptoUtils.decode(hakey);
            // The key is checked even when encryption is skipped, so a hakey that decodes to
            // nothing blocks the body in both modes.
            if (compressBytes == null || compressBytes.length == 0 || keyBytes == null || keyBytes.length == 0) {
                return null;
            }
            String eventString = null;
            if (SystemUtils.shouldSkipEncryption()) {
                eventString = CryptoUtils.encode(compressBytes);
            } else {
                eventString = CryptoUtils.encode(AesCbc.encrypt(compressBytes, keyBytes));
            }

            if (TextUtils.isEmpty(eventString)) {
                HiLog2.warn("EventUploadData", "eventInfo encrypt failed,report over!");
                return null;
            }

            HiLog2.debug("EventUploadData", "encrypt and decrypt remove size=" + eventString.length());
            eventsUploadObject.put("event", eventString);
            // 返回拼装好的上传报文结构

        } catch (JSONException excp) {
            HiLog2.warn("EventUploadData", "event upload data - toJsonObj(): JSON Exception has happen");
            return null;
        }
        return eventsUploadObject;
    }


}
