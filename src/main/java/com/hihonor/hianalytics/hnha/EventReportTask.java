/*
 * Picks which tag types to report and loads their cached events, then hands each group of valid
 * events to a separate ReportBatchTask. run first reads per-tag-type values from the database and
 * sorts and updates the event cache. It then picks the report tag types, using every cached type
 * when a default type exists and otherwise adding cached types that belong to a reported one.
 * groupEvents strips events with empty content, empty ids or past their expiry into failure lists
 * keyed by error code, and run writes those back through the cache and the error DAO. Each stage
 * is timed and logged.
 */
package com.hihonor.hianalytics.hnha;

import android.text.TextUtils;

import com.hihonor.hianalytics.util.StoreFactory;
import com.hihonor.hianalytics.util.TimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Nothing in the class clears the failure lists or the error-code map, so their contents
 * accumulate for the life of the instance.
 */
public final class EventReportTask implements TaskRunnable {

    /**
     * Filled only by putEventByCode with codes 30001, 30002 or 30003, and passed to the error DAO
     * only when the cache reports at least one updated event.
     */
    private final Map<Integer, List<AbstractContextElement>> eventsByErrorCode = new HashMap<Integer, List<AbstractContextElement>>();

    /**
     * Replaced wholesale at the start of run, then extended with cached tag types that belong to a
     * reported one; the value for an event's type becomes its batch parameter when no default type
     * exists.
     */
    private Map<TagType, Integer> tagTypeValues = new HashMap<TagType, Integer>();

    /**
     * Starts empty so describeTagTypes can run before run assigns it.
     */
    private List<TagType> reportTagTypes = Collections.emptyList();

    /**
     * Holds the cache's events for the chosen tag types; groupEvents removes invalid entries from
     * it in place, so afterwards it holds only grouped events.
     */
    private List<AbstractContextElement> events = Collections.emptyList();

    private final List<AbstractContextElement> overTimeEvents = new LinkedList<AbstractContextElement>();

    private final List<AbstractContextElement> decryptFailEvents = new LinkedList<AbstractContextElement>();

    private final List<AbstractContextElement> idsEmptyEvents = new LinkedList<AbstractContextElement>();

    /**
     * Number the cache reports from updateEvents; also picks the log level of the summary
     * messages.
     */
    private int updatedCount = 0;

    /**
     * Produces counts as (valid, decryptFail, overTime, updated); the ids-empty list adds only its
     * region part, not a count.
     */
    private String describeEvents() {
        StringBuilder sb = new StringBuilder("(");

        sb.append(this.events.size());
        sb.append(",");
        sb.append(this.decryptFailEvents.size());
        sb.append(",");
        sb.append(this.overTimeEvents.size());
        sb.append(",");
        sb.append(this.updatedCount);

        if (!this.events.isEmpty()) {
            sb.append(",eventRegion=");
            sb.append(StoreFactory.getRegionDesc(this.events));
        }

        if (!this.decryptFailEvents.isEmpty()) {
            sb.append(",decryptFailRegion=");
            sb.append(StoreFactory.getRegionDesc(this.decryptFailEvents));
        }

        if (!this.overTimeEvents.isEmpty()) {
            sb.append(",overTimeRegion=");
            sb.append(StoreFactory.getRegionDesc(this.overTimeEvents));
        }

        if (!this.idsEmptyEvents.isEmpty()) {
            sb.append(",idsEmptyRegion=");
            sb.append(StoreFactory.getRegionDesc(this.idsEmptyEvents));
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * For two values and three report types this yields "(2,3,tagTypeValue=(a-5,b-0,))", keeping
     * the trailing comma after the last entry.
     */
    private String describeTagTypes() {
        String str = "(" + this.tagTypeValues.size() + "," + this.reportTagTypes.size();

        StringBuilder sb = new StringBuilder(str);
        if (!this.tagTypeValues.isEmpty()) {
            sb.append(",tagTypeValue=(");
            for (Map.Entry<TagType, Integer> entry : this.tagTypeValues.entrySet()) {
                sb.append(entry.getKey().getDesc());
                sb.append("-");
                sb.append(entry.getValue());
                sb.append(",");
            }
            sb.append(")");
        }
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void run() {
        // One start time splits the run into consecutive stages, each measured by subtracting the
        // earlier stages from the total elapsed time.
        long time = TimeUtil.currentTime();

        this.tagTypeValues = EventDb.getTagTypeDao().queryTagTypeValues(true);

        long tagTypeTime = TimeUtil.currentTime() - time;

        // With no tag type values nothing can be reported, so the run stops before touching the
        // cache.
        if (this.tagTypeValues.isEmpty()) {
            HaLog.info("NewEventReportTask", "report haNoTagTypeTime=(" + tagTypeTime + ")");
            return;
        }

        // Reporting is blocked only when the policy is off and also lists no tag ids; an enabled
        // policy skips the tag id check.
        boolean turnOn = ReportPolicy.isReportEnabled();
        if (!turnOn) {
            List<String> tagIds = ReportPolicy.getTagIds();
            if (tagIds == null || tagIds.isEmpty()) {
                HaLog.info("NewEventReportTask", "report forbidReport=(" + tagTypeTime + ")");
                return;
            }
        }

        List<TagType> tagTypesReport = new LinkedList<TagType>();

        int defaultValue = -1;
        boolean existDefault = false;
        boolean allOK = true;

        // One default type anywhere switches the whole run to default mode; a single non-ok,
        // non-default type clears allOK.
        for (Map.Entry<TagType, Integer> entry : this.tagTypeValues.entrySet()) {
            TagType key = entry.getKey();

            if (key.isDefault()) {
                defaultValue = entry.getValue();
                existDefault = true;
            } else if (!key.isOk()) {
                allOK = false;
            }

            tagTypesReport.add(key);
        }

        this.reportTagTypes = tagTypesReport;

        // 重新排序
        List<TagType> tagTypes = EventCache.getInstance().getTagTypes();

        TagTypeSorter.sort(tagTypes);

        // 数据整理
        int updateNum = EventCache.getInstance().update();
        // Stays 0 unless the default branch runs autoRemove, and is used only in the log messages.
        int removeNum = 0;

        // In default mode every sorted cached tag type is reported, and every batch gets
        // defaultValue.
        if (existDefault) {
            this.reportTagTypes = tagTypes;

            removeNum = EventCache.getInstance().autoRemove();
        } else {
            if (!allOK) { // 按缓存内的划分，而不是按上报时的列表划分
                List<TagType> newReportTagTypes = new ArrayList<TagType>();
                for (TagType tagType : tagTypesReport) {
                    // indexOf matches by equals, so the list takes the cache's own TagType
                    // instances in the order of the database list and drops types the cache lacks.
                    int index = tagTypes.indexOf(tagType);
                    if (index >= 0) {
                        newReportTagTypes.add(tagTypes.get(index));
                    }
                }

                this.reportTagTypes = newReportTagTypes;
            }

            // A cached type missing from the report list is appended when it belongs to a reported
            // type, and it inherits that type's value so its events get a batch parameter later.
            for (TagType tagType : tagTypes) {
                if (this.reportTagTypes.contains(tagType)) {
                    continue;
                }

                // Walking backwards from the size taken at loop start means types appended here
                // are never visited again by this inner loop.
                for (int i = this.reportTagTypes.size() - 1; i >= 0; i--) {
                    TagType reportTagType = this.reportTagTypes.get(i);

                    if (tagType.belongsTo(reportTagType)) {
                        this.reportTagTypes.add(tagType);
                        this.tagTypeValues.put(tagType, this.tagTypeValues.get(reportTagType));
                    }
                }
            }
        }

        // Covers the policy check, the sorting, the cache update and the report-type selection;
        // for example, a start at 1000, query end at 1040 and this point at 1100 give tagTypeTime
        // 40 and eventTime 60.
        long eventTime = TimeUtil.currentTime() - time - tagTypeTime;

        this.events = EventCache.getInstance().getEvents(this.reportTagTypes);

        if (this.events.isEmpty()) {
            long otherTime = TimeUtil.currentTime() - time - tagTypeTime - eventTime;
            String message =
                    "report haNoEventTime=(" + TimeUtil.formatTime(tagTypeTime) + "," + TimeUtil.formatTime(eventTime) + ","
                            + TimeUtil.formatTime(otherTime) + "),tagTypeDesc=" + describeTagTypes() + ",isAllOK=" + allOK
                            + ",updateNum=" + updateNum + ",autoRemoveNum=" + removeNum;
            HaLog.info("NewEventReportTask", message);
            return;
        }

        // Despite the name, this measures only the getEvents call above.
        long updateTime = TimeUtil.currentTime() - time - tagTypeTime - eventTime;

        // Must run before the failure check below, because it fills the three failure lists and
        // the error-code map.
        Map<GroupKey, List<AbstractContextElement>> dataTypeMap = groupEvents();

        if (!this.decryptFailEvents.isEmpty() || !this.overTimeEvents.isEmpty() || !this.idsEmptyEvents.isEmpty()) {
            // The failure lists are merged into one list so the cache sees a single update call.
            List<AbstractContextElement> updateEvents = new ArrayList<AbstractContextElement>(this.decryptFailEvents);
            updateEvents.addAll(this.overTimeEvents);
            updateEvents.addAll(this.idsEmptyEvents);

            this.updatedCount = EventCache.getInstance().updateEvents(updateEvents);
            if (this.updatedCount > 0) {
                EventDb.getErrorDao().insertErrors(this.eventsByErrorCode, null);
            }

            ReportPolicy.recordUpdatedCount(this.updatedCount);
        }

        // Every event was invalid, so nothing is sent and only the failures were recorded.
        if (dataTypeMap.isEmpty()) {
            long otherTime = TimeUtil.currentTime() - time - tagTypeTime - eventTime - updateTime;

            String message = "report haNoEventTime2=(" + TimeUtil.formatTime(tagTypeTime) + "," + TimeUtil.formatTime(eventTime)
                    + "," + TimeUtil.formatTime(updateTime) + "," + TimeUtil.formatTime(otherTime) + "),tagTypeDesc="
                    + describeTagTypes() + ",isAllOK=" + allOK + ",updateNum=" + updateNum + ",autoRemoveNum="
                    + removeNum + ",eventDesc=" + describeEvents();
            // updatedCount大于0时输出DEBUG日志
            HaLog.debugOrInfo(this.updatedCount > 0, "NewEventReportTask", message);
            return;
        }

        long otherTime = TimeUtil.currentTime() - time - tagTypeTime - eventTime - updateTime;

        String message = "report haNormalTime=(" + TimeUtil.formatTime(tagTypeTime) + "," + TimeUtil.formatTime(eventTime)
                + "," + TimeUtil.formatTime(updateTime) + "," + TimeUtil.formatTime(otherTime) + "),tagTypeDesc="
                + describeTagTypes() + ",isAllOK=" + allOK + ",updateNum=" + updateNum + ",autoRemoveNum="
                + removeNum + ",groupSize=" + dataTypeMap.size() + ",eventDesc=" + describeEvents();
        // updatedCount大于0时输出DEBUG日志
        HaLog.debugOrInfo(this.updatedCount > 0, "NewEventReportTask", message);

        int logFileCount = 0;

        // Empty groups are skipped; groupEvents creates a group only when it adds an event to it.
        for (List<AbstractContextElement> events : dataTypeMap.values()) {
            if (events.isEmpty()) {
                continue;
            }

            if (!existDefault) {
                // Takes the value of the first event whose tag type has one, and stays 0 if none
                // do.
                int cacheValue = 0;
                for (AbstractContextElement event : events) {
                    Integer aValue = this.tagTypeValues.get(event.getTagType());
                    if (aValue != null) {
                        cacheValue = aValue;
                        break;
                    }
                }

                // Keeps the first non-zero batch value; a group that yields 0 leaves it open for
                // the next group.
                if (logFileCount == 0) {
                    logFileCount = cacheValue;
                }

                TaskScheduler.execute(new ReportBatchTask(events, cacheValue));
            } else {
                if (logFileCount == 0) {
                    logFileCount = defaultValue;
                }

                TaskScheduler.execute(new ReportBatchTask(events, defaultValue));
            }
        }

        // After all event batches are queued, one more task is queued with only the count chosen
        // above.
        TaskScheduler.execute(new ReportBatchTask(logFileCount));
    }

    /**
     * Creates the list for a code on first use, so the map never holds an empty list.
     */
    private void putEventByCode(int errorCode, AbstractContextElement event) {
        List<AbstractContextElement> events = this.eventsByErrorCode.get(errorCode);
        if (events == null) {
            events = new LinkedList<AbstractContextElement>();
            this.eventsByErrorCode.put(errorCode, events);
        }

        events.add(event);
    }

    // 把待上报的事件按分组键分组，无效的事件移出并按错误码记录
    private Map<GroupKey, List<AbstractContextElement>> groupEvents() {

        Map<GroupKey, List<AbstractContextElement>> groupMap = new HashMap<GroupKey, List<AbstractContextElement>>();

        // A removal shifts later events down one index, so size and i are both decremented to
        // examine the new occupant of the same index.
        for (int i = 0, size = this.events.size(); i < size; i++) {
            AbstractContextElement event = this.events.get(i);
            int errorCode;

            if (TextUtils.isEmpty(event.getContent())) { // 解密失败
                this.decryptFailEvents.add(event);
                this.events.remove(i);
                size--;
                i--;
                errorCode = 30001;
            } else {
                // Checks run in order, so an event with empty content is counted only as a decrypt
                // failure even if its ids are empty or it has expired.
                EventConfig eventConfig = event.getConfig();

                if (TextUtils.isEmpty(eventConfig.getIds())) { // 获取到的id为空
                    this.idsEmptyEvents.add(event);
                    this.events.remove(i);
                    size--;
                    i--;
                    errorCode = 30002;
                } else if (event.isExpired(((long) PropertiesStore.getExpireDays(event.getTagName(), event.getEventType()))
                        * 86400000L)) { // 判断日志是否过期
                    // The expiry limit is days times 86400000 ms, computed in long so large day
                    // counts do not overflow int; 7 days gives 604800000.
                    this.overTimeEvents.add(event);
                    this.events.remove(i);
                    size--;
                    i--;
                    errorCode = 30003;
                } else {
                    // Valid events keep their cache order within the group for their config's key.
                    List<AbstractContextElement> groupList = groupMap.get(eventConfig.groupKey);

                    if (groupList == null) {
                        groupList = new ArrayList<AbstractContextElement>();
                        groupMap.put(eventConfig.groupKey, groupList);
                    }

                    groupList.add(event);
                    continue;
                }
            }

            // Reached only by the three failure branches, since valid events leave the iteration
            // through continue.
            putEventByCode(errorCode, event);
        }

        return groupMap;
    }
}
