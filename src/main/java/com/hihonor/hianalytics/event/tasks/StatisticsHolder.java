/*
 * Keeps one in-memory set of SDK statistics counters, split into seven categories that each extend
 * StatBase and are exposed as public final fields at the end of the holder. Callers bump counters
 * through synchronized increment and add methods. Per-tag/type and per-event counters live in
 * map-backed categories that create an element on first lookup and return the same instance
 * afterwards. Every category writes itself to a JSONObject of short keys and reloads from one, and
 * StatBase wraps both directions in string helpers that log and swallow failures. onFlush lets a
 * category adjust its own counters for an item type, returning true when it applied an adjustment.
 */
package com.hihonor.hianalytics.event.tasks;

import android.text.TextUtils;

import com.hihonor.hianalytics.report.HiLog;
import com.hihonor.hianalytics.util.StoreFactory;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtils3;
import unnamed.StringBuilderFactory;

/**
 * Holds the SDK's internal statistics: event counts, report information, backup operations,
 * network sending, other counters, and counters per tag/type and per tag/type/event ID.
 * Counter updates are synchronized, and each category can be converted to and from JSON.
 */

@SuppressWarnings("PMD.LongVariable")
public class StatisticsHolder {

    // Event statistics
    public static class EventStat extends StatBase {
        /**
         * All counters start at zero. fromJson and toJson map each one to a short key, and the two
         * key lists must stay identical or a saved value will reload as zero.
         */
        private long eventTotal = 0L;
        private long eventUploadLength = 0L;
        private long eventPic = 0L;
        private long eventOverflow = 0L;
        private long eventMisc = 0L;
        private long eventExcCount = 0L;
        private long eventExcIgnoreCount = 0L;
        private long eventStoreCount = 0L;
        private long eventStoreEmptyCount = 0L;
        private long eventStoreInvalidCount = 0L;
        private long eventCancelCount = 0L;
        private long eventSaveAlarmCount = 0L;
        private long eventFlushRetryCount = 0L;
        private long eventAuthCount = 0L;
        private long eventIv2RetryCount = 0L;
        private long eventDupCount = 0L;

        /**
         * The send counters are split by addEventSendResult: each result lands in exactly one of
         * eventSendCount or eventSendFailCount.
         */
        private long eventSendCount = 0L;
        private long eventSendFailCount = 0L;
        private long eventEncCount = 0L;
        private long eventSecCount = 0L;

        /**
         * The name is passed to the logger by StatBase when string conversion in either direction
         * fails.
         */
        @Override
        public String getStatName() {
            return "EventStat";
        }

        /**
         * Overwrites every field from the object. A missing key yields 0 through optLong, so an
         * empty object resets all counters, while a null argument leaves the current values
         * untouched.
         */
        @Override
        public void fromJson(final JSONObject jsonObj) {
            if (jsonObj == null) {
                return;
            }
            eventTotal = jsonObj.optLong("etc", 0L);
            eventUploadLength = jsonObj.optLong("ulc", 0L);
            eventPic = jsonObj.optLong("epic", 0L);
            eventOverflow = jsonObj.optLong("eoc", 0L);
            eventMisc = jsonObj.optLong("emc", 0L);
            eventExcCount = jsonObj.optLong("eexc", 0L);
            eventExcIgnoreCount = jsonObj.optLong("eexic", 0L);
            eventStoreCount = jsonObj.optLong("estc", 0L);
            eventStoreEmptyCount = jsonObj.optLong("estec", 0L);
            eventStoreInvalidCount = jsonObj.optLong("estic", 0L);
            eventCancelCount = jsonObj.optLong("ecc", 0L);
            eventSaveAlarmCount = jsonObj.optLong("esac", 0L);
            eventFlushRetryCount = jsonObj.optLong("efrc", 0L);
            eventAuthCount = jsonObj.optLong("eauc", 0L);
            eventIv2RetryCount = jsonObj.optLong("eiv2rc", 0L);
            eventDupCount = jsonObj.optLong("edc", 0L);
            eventSendCount = jsonObj.optLong("esc", 0L);
            eventSendFailCount = jsonObj.optLong("esfc", 0L);
            eventEncCount = jsonObj.optLong("eec", 0L);
            eventSecCount = jsonObj.optLong("esec", 0L);
        }

        /**
         * Builds a fresh object on each call. The key used for each counter must equal the one
         * read in fromJson, since that key is the only link between saved and restored state.
         */
        @Override
        public JSONObject toJson() throws JSONException {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("etc", eventTotal);
            jsonObj.put("ulc", eventUploadLength);
            jsonObj.put("epic", eventPic);
            jsonObj.put("eoc", eventOverflow);
            jsonObj.put("emc", eventMisc);
            jsonObj.put("eexc", eventExcCount);
            jsonObj.put("eexic", eventExcIgnoreCount);
            jsonObj.put("estc", eventStoreCount);
            jsonObj.put("estec", eventStoreEmptyCount);
            jsonObj.put("estic", eventStoreInvalidCount);
            jsonObj.put("ecc", eventCancelCount);
            jsonObj.put("esac", eventSaveAlarmCount);
            jsonObj.put("efrc", eventFlushRetryCount);
            jsonObj.put("eauc", eventAuthCount);
            jsonObj.put("eiv2rc", eventIv2RetryCount);
            jsonObj.put("edc", eventDupCount);
            jsonObj.put("esc", eventSendCount);
            jsonObj.put("esfc", eventSendFailCount);
            jsonObj.put("eec", eventEncCount);
            jsonObj.put("esec", eventSecCount);
            return jsonObj;
        }

        /**
         * Only item type 2 does anything, and then only when more sends were counted than events
         * in total: eventSendCount is clamped down to eventTotal and true is returned. Example:
         * total 5 and sends 7 gives sends 5 and true, while total 5 and sends 3 changes nothing
         * and returns false. flowType is not read.
         */
        @Override
        public synchronized boolean onFlush(int flowType, int itemType) {
            if (itemType == 2) {
                if (eventSendCount > eventTotal) {
                    eventSendCount = eventTotal;
                    return true;
                }
            }
            return false;
        }

        /**
         * Adds the same length to both eventUploadLength and eventTotal, so eventTotal grows by a
         * batch size here but by one in incrementTotal. Example: total 10 plus 4 gives total 14
         * and upload length grown by 4. A negative length lowers both.
         */
        public synchronized void addEventUploadCount(int length) {
            eventUploadLength += length;
            eventTotal += length;
        }

        /**
         * The success count kept here is the value that onFlush may later clamp to eventTotal.
         */
        public synchronized void addEventSendResult(boolean success) {
            if (success) {
                eventSendCount++;
            } else {
                eventSendFailCount++;
            }
        }

        public synchronized void incrementTotal() {
            eventTotal++;
        }

        public synchronized void incrementDup() {
            eventDupCount++;
        }

        public synchronized void incrementEnc() {
            eventEncCount++;
        }

        public synchronized void incrementIv2Retry() {
            eventIv2RetryCount++;
        }

        /**
         * Accumulates a length rather than a count, unlike the increment methods beside it.
         */
        public synchronized void addEventSecCount(int length) {
            eventSecCount += length;
        }
    }

    // Report statistics
    public static class ReportStat extends StatBase {
        /**
         * Report counters; reportTotal and reportLength move together through addReportCount, and
         * the others change through their increment methods or fromJson only.
         */
        private long reportTotal = 0L;
        private long reportLength = 0L;
        private long reportSuccess = 0L;
        private long reportPicCount = 0L;
        private long reportNetFail = 0L;
        private long reportTimeoutCount = 0L;
        private long reportNetMissCount = 0L;
        private long reportAsyncSuccess = 0L;
        private long reportTotalFindCount = 0L;
        private long reportTotalFail = 0L;
        private long reportTotalSuccess = 0L;

        @Override
        public String getStatName() {
            return "ReportStat";
        }

        /**
         * Same contract as the other categories: a null argument is ignored and absent keys become
         * 0.
         */
        @Override
        public void fromJson(final JSONObject jsonObj) {
            if (jsonObj == null) {
                return;
            }
            reportTotal = jsonObj.optLong("rtc", 0L);
            reportLength = jsonObj.optLong("rlc", 0L);
            reportSuccess = jsonObj.optLong("rsc", 0L);
            reportPicCount = jsonObj.optLong("rpic", 0L);
            reportNetFail = jsonObj.optLong("rnfc", 0L);
            reportTimeoutCount = jsonObj.optLong("rtmc", 0L);
            reportNetMissCount = jsonObj.optLong("rnmc", 0L);
            reportAsyncSuccess = jsonObj.optLong("rasc", 0L);
            reportTotalFindCount = jsonObj.optLong("rtfndc", 0L);
            reportTotalFail = jsonObj.optLong("rtfc", 0L);
            reportTotalSuccess = jsonObj.optLong("rtsc", 0L);
        }

        /**
         * Keys here must mirror those read in fromJson one for one.
         */
        @Override
        public JSONObject toJson() throws JSONException {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("rtc", reportTotal);
            jsonObj.put("rlc", reportLength);
            jsonObj.put("rsc", reportSuccess);
            jsonObj.put("rpic", reportPicCount);
            jsonObj.put("rnfc", reportNetFail);
            jsonObj.put("rtmc", reportTimeoutCount);
            jsonObj.put("rnmc", reportNetMissCount);
            jsonObj.put("rasc", reportAsyncSuccess);
            jsonObj.put("rtfndc", reportTotalFindCount);
            jsonObj.put("rtfc", reportTotalFail);
            jsonObj.put("rtsc", reportTotalSuccess);
            return jsonObj;
        }

        /**
         * Adds the value to both reportLength and reportTotal. Example: starting from zero, adding
         * 3 and then 5 leaves each at 8.
         */
        public synchronized void addReportCount(int data) {
            reportLength += data;
            reportTotal += data;
        }

        public synchronized void incrementTimeout() {
            reportTimeoutCount++;
        }

        public synchronized void incrementNetMiss() {
            reportNetMissCount++;
        }
    }

    // Backup statistics
    public static class BackupStat extends StatBase {
        /**
         * Each of the nine backup counters has exactly one synchronized increment method below and
         * no other mutator besides fromJson.
         */
        private long backupTotal = 0L;
        private long backupFullSend = 0L;
        private long backupOverflow = 0L;
        private long backupSyncRetry = 0L;
        private long backupFullSendRetry = 0L;
        private long backupAsyncSendFail = 0L;
        private long backupAsyncOnCount = 0L;
        private long backupAsyncJsonErr = 0L;
        private long backupAsyncOverflow = 0L;

        @Override
        public String getStatName() {
            return "BackupStat";
        }

        /**
         * A null argument is ignored, and any missing key resets its counter to 0.
         */
        @Override
        public void fromJson(final JSONObject jsonObj) {
            if (jsonObj == null) {
                return;
            }
            backupTotal = jsonObj.optLong("btc", 0L);
            backupFullSend = jsonObj.optLong("bfsc", 0L);
            backupOverflow = jsonObj.optLong("boc", 0L);
            backupSyncRetry = jsonObj.optLong("bssrc", 0L);
            backupFullSendRetry = jsonObj.optLong("bfscrc", 0L);
            backupAsyncSendFail = jsonObj.optLong("basfc", 0L);
            backupAsyncOnCount = jsonObj.optLong("basonc", 0L);
            backupAsyncJsonErr = jsonObj.optLong("basjec", 0L);
            backupAsyncOverflow = jsonObj.optLong("basoc", 0L);
        }

        @Override
        public JSONObject toJson() throws JSONException {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("btc", backupTotal);
            jsonObj.put("bfsc", backupFullSend);
            jsonObj.put("boc", backupOverflow);
            jsonObj.put("bssrc", backupSyncRetry);
            jsonObj.put("bfscrc", backupFullSendRetry);
            jsonObj.put("basfc", backupAsyncSendFail);
            jsonObj.put("basonc", backupAsyncOnCount);
            jsonObj.put("basjec", backupAsyncJsonErr);
            jsonObj.put("basoc", backupAsyncOverflow);
            return jsonObj;
        }

        public synchronized void incrementTotal() {
            backupTotal++;
        }

        public synchronized void incrementFullSend() {
            backupFullSend++;
        }

        public synchronized void incrementOverflow() {
            backupOverflow++;
        }

        public synchronized void incrementSyncRetry() {
            backupSyncRetry++;
        }

        public synchronized void incrementFullSendRetry() {
            backupFullSendRetry++;
        }

        public synchronized void incrementAsyncSendFail() {
            backupAsyncSendFail++;
        }

        public synchronized void incrementAsyncOnCount() {
            backupAsyncOnCount++;
        }

        public synchronized void incrementAsyncJsonErr() {
            backupAsyncJsonErr++;
        }

        public synchronized void incrementAsyncOverflow() {
            backupAsyncOverflow++;
        }
    }

    // Network data sending statistics
    public static class NetSendStat extends StatBase {
        /**
         * totalCount is raised by incrementTotal and also by onFlush, which folds the response
         * buckets into it.
         */
        private long totalCount = 0L;
        private long nonDataSendCount = 0L;
        private long pictureCount = 0L;
        private long nonUploadCount = 0L;
        private long eventFailCount = 0L;
        // Responses with code 200
        private long sendSuccessCount = 0L;
        // Responses with codes 201..299
        private long info2xxCount = 0L;
        /**
         * Buckets for 300..399, 400..499 and 500..599 respectively, each filled by
         * addResponseCode.
         */
        private long info3xxCount = 0L;
        private long info4xxCount = 0L;
        private long info5xxCount = 0L;
        // Responses with any other code
        private long infoOtherCount = 0L;

        @Override
        public String getStatName() {
            return "NetSendStat";
        }

        /**
         * Restores totalCount separately from the response buckets, so a reload keeps whatever
         * totals earlier flushes folded in.
         */
        @Override
        public void fromJson(final JSONObject jsonObj) {
            if (jsonObj == null) {
                return;
            }
            totalCount = jsonObj.optLong("ntc", 0L);
            nonDataSendCount = jsonObj.optLong("nndsc", 0L);
            pictureCount = jsonObj.optLong("npic", 0L);
            nonUploadCount = jsonObj.optLong("nnuc", 0L);
            eventFailCount = jsonObj.optLong("nefc", 0L);
            sendSuccessCount = jsonObj.optLong("nsc", 0L);
            info2xxCount = jsonObj.optLong("nfi2c", 0L);
            info3xxCount = jsonObj.optLong("nfi3c", 0L);
            info4xxCount = jsonObj.optLong("nfi4c", 0L);
            info5xxCount = jsonObj.optLong("nfi5c", 0L);
            infoOtherCount = jsonObj.optLong("nfioc", 0L);
        }

        @Override
        public JSONObject toJson() throws JSONException {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("ntc", totalCount);
            jsonObj.put("nndsc", nonDataSendCount);
            jsonObj.put("npic", pictureCount);
            jsonObj.put("nnuc", nonUploadCount);
            jsonObj.put("nefc", eventFailCount);
            jsonObj.put("nsc", sendSuccessCount);
            jsonObj.put("nfi2c", info2xxCount);
            jsonObj.put("nfi3c", info3xxCount);
            jsonObj.put("nfi4c", info4xxCount);
            jsonObj.put("nfi5c", info5xxCount);
            jsonObj.put("nfioc", infoOtherCount);
            return jsonObj;
        }

        /**
         * For item type 2, adds every response bucket to totalCount and returns true without
         * clearing the buckets, so each further flush adds them again. Example: total 2, 200-count
         * 3 and 4xx count 1 gives total 6, and a second flush gives 10. Other item types return
         * false.
         */
        @Override
        public synchronized boolean onFlush(int flowType, int itemType) {
            if (itemType == 2) {
                totalCount = totalCount + sendSuccessCount + info2xxCount
                    + info3xxCount + info4xxCount + info5xxCount + infoOtherCount;
                return true;
            }
            return false;
        }

        public synchronized void incrementTotal() {
            totalCount++;
        }

        public synchronized void incrementNonDataSend() {
            nonDataSendCount++;
        }

        public synchronized void incrementPicture() {
            pictureCount++;
        }

        public synchronized void incrementNonUpload() {
            nonUploadCount++;
        }

        public synchronized void incrementEventFail() {
            eventFailCount++;
        }

        /**
         * Ranges are checked in order, so 200 is counted apart from the rest of 2xx. Anything
         * outside 200..599, such as 0, 199 or 600, lands in infoOtherCount. Example: 204 goes to
         * info2xxCount, 302 to info3xxCount and 503 to info5xxCount.
         */
        public synchronized void addResponseCode(int code) {
            if (code == 200) {
                sendSuccessCount++;
            } else if (code > 200 && code < 300) {
                info2xxCount++;
            } else if (code >= 300 && code < 400) {
                info3xxCount++;
            } else if (code >= 400 && code < 500) {
                info4xxCount++;
            } else if (code >= 500 && code < 600) {
                info5xxCount++;
            } else {
                infoOtherCount++;
            }
        }
    }

    // Other statistics
    public static class OtherStat extends StatBase {
        /**
         * eventFailCount and dataDeleteCount are zeroed by onFlush; the remaining counters change
         * only through their increment methods and fromJson.
         */
        private long appStartCount = 0L;
        private long eventFailCount = 0L;
        private long eventAtSendFailCount = 0L;
        private long eventKeyFailCount = 0L;
        private long dataDeleteCount = 0L;
        private long dataAtRefreshCount = 0L;
        private long dataKeyFailCount = 0L;
        private long dataUpdateDeleteCount = 0L;
        private long dataInvalidCount = 0L;

        @Override
        public String getStatName() {
            return "OtherStat";
        }

        @Override
        public void fromJson(final JSONObject jsonObj) {
            if (jsonObj == null) {
                return;
            }
            appStartCount = jsonObj.optLong("oasc", 0L);
            eventFailCount = jsonObj.optLong("oefc", 0L);
            eventAtSendFailCount = jsonObj.optLong("oeatsfc", 0L);
            eventKeyFailCount = jsonObj.optLong("oekfc", 0L);
            dataDeleteCount = jsonObj.optLong("odfc", 0L);
            dataAtRefreshCount = jsonObj.optLong("odatrfc", 0L);
            dataKeyFailCount = jsonObj.optLong("odkfc", 0L);
            dataUpdateDeleteCount = jsonObj.optLong("odudfc", 0L);
            dataInvalidCount = jsonObj.optLong("odivcfc", 0L);
        }

        @Override
        public JSONObject toJson() throws JSONException {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("oasc", appStartCount);
            jsonObj.put("oefc", eventFailCount);
            jsonObj.put("oeatsfc", eventAtSendFailCount);
            jsonObj.put("oekfc", eventKeyFailCount);
            jsonObj.put("odfc", dataDeleteCount);
            jsonObj.put("odatrfc", dataAtRefreshCount);
            jsonObj.put("odkfc", dataKeyFailCount);
            jsonObj.put("odudfc", dataUpdateDeleteCount);
            jsonObj.put("odivcfc", dataInvalidCount);
            return jsonObj;
        }

        /**
         * For item type 2, resets eventFailCount and dataDeleteCount to 0 and returns true,
         * leaving every other counter as it is. Example: fail count 4 and delete count 2 both
         * become 0 while appStartCount keeps its value.
         */
        @Override
        public synchronized boolean onFlush(int flowType, int itemType) {
            if (itemType == 2) {
                eventFailCount = 0;
                dataDeleteCount = 0;
                return true;
            }
            return false;
        }

        public synchronized void incrementAppStart() {
            appStartCount++;
        }

        public synchronized void incrementEventFail() {
            eventFailCount++;
        }

        public synchronized void incrementEventKeyFail() {
            eventKeyFailCount++;
        }

        public synchronized void incrementDataDelete() {
            dataDeleteCount++;
        }

        public synchronized void incrementDataKeyFail() {
            dataKeyFailCount++;
        }

        public synchronized void incrementDataInvalid() {
            dataInvalidCount++;
        }
    }

    // Statistics per tag, type and event ID
    public static class EventSortStat extends StatBase {
        /**
         * Keyed by the string StoreFactory.getEventKey builds from tag, type and event ID. HashMap
         * is not thread-safe, so getElement and toJson touch it while holding the instance lock.
         */
        private final Map<String, EventSortElement> elements = new HashMap<>();

        /**
         * Returns the existing element for the key, or else creates, stores and logs a new one.
         * Repeated calls with the same tag, type and event ID therefore share one element, whose
         * counters callers update directly. Nothing in this class removes entries, so the map
         * grows with each distinct key, and the debug log shows the size after insertion.
         */
        public synchronized EventSortElement getElement(String tag, String type, String eventId) {
            String key = StoreFactory.getEventKey(tag, type, eventId);
            EventSortElement element = elements.get(key);
            if (element != null) {
                return element;
            }

            element = new EventSortElement();
            elements.put(key, element);
            HiLog.d("EventSortStat", "getElement tag=" + tag + ",type=" + type + ",eventID=" + eventId + ",size=" + elements.size());

            return element;
        }

        @Override
        public String getStatName() {
            return "EventSortStat";
        }

        /**
         * Merges rather than replaces. Each key whose value is a JSON object gets a new element
         * loaded from it, overwriting any element already under that key, while existing keys
         * absent from the input are kept. Values that are not objects are skipped without a log
         * entry.
         */
        @Override
        public void fromJson(final JSONObject jsonObj) {
            if (jsonObj == null) {
                return;
            }
            Iterator<String> keys = jsonObj.keys();
            EventSortElement element;
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject jsonObject = jsonObj.optJSONObject(key);
                if (jsonObject != null) {
                    element = new EventSortElement();
                    elements.put(key, element.fromJson(jsonObject));
                }
            }
        }

        /**
         * Emits one nested object per key, so the output keys equal the map keys and can be fed
         * back to fromJson unchanged.
         */
        @Override
        public synchronized JSONObject toJson() throws JSONException {
            JSONObject jsonObject = new JSONObject();
            EventSortElement element;
            for (String key : elements.keySet()) {
                element = elements.get(key);
                if (element != null) {
                    jsonObject.put(key, element.toJson());
                }
            }
            return jsonObject;
        }
    }

    /**
     * Per-event counters held inside EventSortStat. The add methods are synchronized, while toJson
     * and fromJson read and write the fields directly.
     */
    public static class EventSortElement {
        private long eventRefCount = 0L;
        private long eventRefDeleteCount = 0L;
        private long dataRefCount = 0L;
        private long dataRefTempCount = 0L;
        private long dataInsertCount = 0L;

        public JSONObject toJson() throws JSONException {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("erefc", eventRefCount);
            jsonObj.put("erdefc", eventRefDeleteCount);
            jsonObj.put("drefc", dataRefCount);
            jsonObj.put("drtefc", dataRefTempCount);
            jsonObj.put("diefc", dataInsertCount);
            return jsonObj;
        }

        /**
         * Returns this so the caller can construct, load and store an element in one expression. A
         * null argument leaves the counters as they are, and missing keys become 0.
         */
        public EventSortElement fromJson(final JSONObject jsonObj) {
            if (jsonObj == null) {
                return this;
            }
            eventRefCount = jsonObj.optLong("erefc", 0L);
            eventRefDeleteCount = jsonObj.optLong("erdefc", 0L);
            dataRefCount = jsonObj.optLong("drefc", 0L);
            dataRefTempCount = jsonObj.optLong("drtefc", 0L);
            dataInsertCount = jsonObj.optLong("diefc", 0L);
            return this;
        }

        /**
         * Element methods lock the element itself, not the owning EventSortStat, so updates to
         * different elements do not wait on each other or on the map.
         */
        public synchronized void addEventRef() {
            eventRefCount++;
        }

        public synchronized void addEventRefDelete() {
            eventRefDeleteCount++;
        }

        public synchronized void addDataRefTemp() {
            dataRefTempCount++;
        }

        public synchronized void addDataRefresh() {
            dataRefCount++;
        }

        public synchronized void addDataInsert() {
            dataInsertCount++;
        }
    }

    // Statistics per tag and type
    public static class TagTypeStat extends StatBase {
        /**
         * Keyed by the string StoreFactory.getTagTypeKey builds from tag and type, and guarded by
         * the instance lock in getTagTypeElement and toJson.
         */
        private final Map<String, TagTypeElement> elements = new HashMap<>();

        /**
         * Uses the same lazy creation as EventSortStat.getElement but is keyed on tag and type
         * only, so every event of one tag and type pair updates the same element.
         */
        public synchronized TagTypeElement getTagTypeElement(String tag, String type) {
            String key = StoreFactory.getTagTypeKey(tag, type);
            TagTypeElement element = elements.get(key);
            if (element != null) {
                return element;
            }

            element = new TagTypeElement();
            elements.put(key, element);
            HiLog.d("TagTypeStat", "getTagTypeElement tag=" + tag + ",type=" + type + ",size=" + elements.size());

            return element;
        }

        @Override
        public String getStatName() {
            return "TagTypeStat";
        }

        /**
         * Merges into the map like EventSortStat.fromJson, but logs a warning for each key whose
         * value is not a JSON object.
         */
        @Override
        public void fromJson(final JSONObject jsonObj) {
            if (jsonObj == null) {
                return;
            }
            Iterator<String> keys = jsonObj.keys();
            TagTypeElement element;
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject jsonObject = jsonObj.optJSONObject(key);
                if (jsonObject != null) {
                    element = new TagTypeElement();
                    elements.put(key, element.fromJson(jsonObject));
                } else {
                    HiLog.w("TagTypeStat", "fromJson tagTye=" + key + " jsonObj null");
                }
            }
        }

        /**
         * Writes each element under its map key; a null element is left out of the output and
         * logged instead.
         */
        @Override
        public synchronized JSONObject toJson() throws JSONException {
            JSONObject jsonObject = new JSONObject();
            TagTypeElement element;
            for (String key : elements.keySet()) {
                element = elements.get(key);
                if (element != null) {
                    jsonObject.put(key, element.toJson());
                } else {
                    HiLog.w("TagTypeStat", "toJson tagTye=" + key + " element null");
                }
            }
            return jsonObject;
        }
    }

    @NBSInstrumented
    public static class TagTypeElement {
        /**
         * sendCostTime holds the last value given to addSendDiscard, not a sum, and outSendCount
         * is set as a whole by setOutSendCount; the other fields are plain counters.
         */
        private long eventCount = 0L;
        private long deviceCount = 0L;
        private long sendCount = 0L;
        private long sendFailCount = 0L;
        private long sendDiscardCount = 0L;
        private long sendCostTime = 0L;
        private long outSendCount = 0L;

        public TagTypeElement fromJson(final JSONObject jsonObj) {
            if (jsonObj == null) {
                return this;
            }
            eventCount = jsonObj.optLong("ttec", 0L);
            deviceCount = jsonObj.optLong("ttdc", 0L);
            sendCount = jsonObj.optLong("ttsc", 0L);
            sendFailCount = jsonObj.optLong("ttsfc", 0L);
            sendDiscardCount = jsonObj.optLong("ttsdc", 0L);
            sendCostTime = jsonObj.optLong("ttsct", 0L);
            outSendCount = jsonObj.optLong("ttosc", 0L);
            return this;
        }

        public JSONObject toJson() throws JSONException {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("ttec", eventCount);
            jsonObj.put("ttdc", deviceCount);
            jsonObj.put("ttsc", sendCount);
            jsonObj.put("ttsfc", sendFailCount);
            jsonObj.put("ttsdc", sendDiscardCount);
            jsonObj.put("ttsct", sendCostTime);
            jsonObj.put("ttosc", outSendCount);
            return jsonObj;
        }

        /**
         * Returns the JSON text, or an empty string when toJson or the conversion throws, after
         * logging the Throwable with the class name as tag.
         */
        public String toJsonString() {
            String jsonStr = "";
            try {
                JSONObject jsonObject = toJson();
                jsonStr = !(jsonObject instanceof JSONObject) ? jsonObject.toString()
                    : NBSJSONObjectInstrumentation.toString(jsonObject);
            } catch (Throwable th) {
                LogUtils3.logException(th, StringBuilderFactory.create("safeToJsonStr fail="), "TagTypeElement");
            }
            return jsonStr;
        }

        /**
         * Builds a flat text form of all seven values: the first four are joined by underscores
         * inside the first literal marker pair and the last three inside the second. Example:
         * values 1 to 7 in field order give 1_2_3_4 and 5_6_7 between the fixed markers.
         */
        public String toKey() {
            return StringBuilderFactory.create("bauettcx(").append(eventCount).append("_").append(deviceCount)
                .append("_").append(sendCount).append("_")
                .append(sendFailCount).append(")abkjlh(").append(sendDiscardCount)
                .append("_").append(sendCostTime).append("_").append(outSendCount).append(")deqabcd")
                .toString();
        }

        /**
         * Each add method locks only this element, matching the per-element locking in
         * EventSortElement.
         */
        public synchronized void addEventCount() {
            eventCount++;
        }

        public synchronized void addDeviceCount() {
            deviceCount++;
        }

        public synchronized void addSendResult(boolean success) {
            if (success) {
                sendCount++;
            } else {
                sendFailCount++;
            }
        }

        /**
         * num is added to sendDiscardCount, but costTime replaces sendCostTime rather than adding
         * to it. Example: calls with (3, 40) and then (2, 15) leave a discard count of 5 and a
         * cost time of 15.
         */
        public synchronized void addSendDiscard(int num, long costTime) {
            sendDiscardCount += num;
            sendCostTime = costTime;
        }

        /**
         * Overwrites rather than increments and returns this, so it can be chained straight after
         * getTagTypeElement.
         */
        public synchronized TagTypeElement setOutSendCount(long cnt) {
            outSendCount = cnt;
            return this;
        }
    }

    /**
     * Common base of the seven categories: subclasses supply a name and a JSON mapping, and this
     * class adds string wrappers and a default onFlush.
     */
    @NBSInstrumented
    public static abstract class StatBase {
        public abstract String getStatName();

        public abstract void fromJson(final JSONObject jsonObj);

        public abstract JSONObject toJson() throws JSONException;

        /**
         * A null or empty string is ignored. A parse failure is logged with getStatName as the tag
         * and swallowed, and because parsing happens before fromJson is called, the counters stay
         * as they were.
         */
        public void fromJsonString(final String jsonStr) {
            try {
                if (!TextUtils.isEmpty(jsonStr)) {
                    fromJson(new JSONObject(jsonStr));
                }
            } catch (Throwable th) {
                LogUtils3.logException(th, StringBuilderFactory.create("safeFromJson fail="), getStatName());
            }
        }

        /**
         * Catches any Throwable, logs it with getStatName and returns an empty string. That empty
         * string marks failure, since a category with no data still yields the text of an empty
         * object.
         */
        public String toJsonString() {
            String jsonStr = "";
            try {
                JSONObject jsonObject = toJson();
                jsonStr = !(jsonObject instanceof JSONObject) ? jsonObject.toString()
                    : NBSJSONObjectInstrumentation.toString(jsonObject);
            } catch (Throwable th) {
                LogUtils3.logException(th, StringBuilderFactory.create("safeToJsonStr fail="), getStatName());
            }
            return jsonStr;
        }

        /**
         * Default for categories with nothing to adjust at flush time: changes nothing and returns
         * false. EventStat, NetSendStat and OtherStat override it and act only when itemType is 2;
         * none of these overrides reads flowType.
         */
        public synchronized boolean onFlush(int flowType, int itemType) {
            return false;
        }
    }

    /**
     * One instance per category, created with the holder and never reassigned, so every caller
     * that reaches a counter through these fields shares the same state.
     */
    public final EventStat eventStat = new EventStat();
    public final ReportStat reportStat = new ReportStat();
    public final BackupStat backupStat = new BackupStat();
    public final NetSendStat netSendStat = new NetSendStat();
    public final OtherStat otherStat = new OtherStat();
    /**
     * The two map-backed categories, whose elements are created on demand through getElement and
     * getTagTypeElement.
     */
    public final EventSortStat eventSortStat = new EventSortStat();
    public final TagTypeStat tagTypeStat = new TagTypeStat();
}
