/*
 * Collects trace units under one root unit, keyed by UUID, and turns them into a nested JSON array
 * tree for harvesting. Units arrive through addUnit until setFinishAddTrace(true) or complete()
 * stamps the root's exit time as endTime; after the finish flag is set, new units are dropped. Two
 * serializers walk down from the root, and they differ in how they find children: toJsonTree scans
 * every unit for a matching parentUUID, while toJsonNode follows each unit's own child UUID list.
 * Both drop network units without a URL and units that began after endTime, order siblings by
 * entry time and express times relative to startTime.
 */
package com.networkbench.agent.impl.data.measure;

import com.networkbench.agent.impl.harvest.type.HarvestableObject;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSUnit;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.util.StringUtil;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonElement;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class TraceStack extends HarvestableObject {
    /**
     * Every unit accepted by addUnit, keyed by its UUID; both serializers look children up only
     * here, so a unit missing from this map never reaches the output.
     */
    public final ConcurrentHashMap<UUID, NBSUnit> units = new ConcurrentHashMap<>();
    /**
     * UUIDs marked by markPending and cleared when the unit reaches addUnit; hasPendingUnits
     * reports whether any are still outstanding.
     */
    public final Set<UUID> pendingUuids = Collections.synchronizedSet(new HashSet<UUID>());
    public JsonArray stackArray = new JsonArray();
    public NBSTraceUnit rootUnit;
    public long startTime;
    public String name = null;
    private int pendingCount = 0;
    private int completedCount = 0;
    private int failedCount = 0;
    /**
     * Stays 0 until setEndTime, setFinishAddTrace(true) or complete() sets it, so until then
     * shouldSkip drops every unit whose entryTimestamp is positive.
     */
    private long endTime;
    private MeasureType.LoadType loadType;
    private boolean finishAddTrace = false;
    private boolean completed = false;

    /**
     * The root's entry equals startTime, so its relative entry time serializes as 0; nodeType 0 is
     * given to the root.
     */
    public TraceStack(NBSTraceUnit rootUnit, MeasureType.LoadType loadType) {
        this.startTime = System.currentTimeMillis();
        this.rootUnit = rootUnit;
        rootUnit.entryTimestamp = this.startTime;
        rootUnit.nodeType = 0;
        this.loadType = loadType;
    }

    public void addUnit(NBSUnit unit) {
        // Removal comes before the finish check, so a late unit still clears its pending mark even
        // though it is then discarded.
        pendingUuids.remove(unit.myUUID);
        if (finishAddTrace) {
            AgentLog.i("isFinishAddTrace is true, not Added trace " + unit.myUUID.toString());
            return;
        }
        units.put(unit.myUUID, unit);

    }

    private long getUnitDuration(NBSTraceUnit unit) {
        // isPageLoadEnd is set by shouldSkip on async units that end after endTime; in pageLoading
        // mode such units report -1.
        if (this.loadType == MeasureType.LoadType.pageLoading && unit.isPageLoadEnd) {
            return -1;
        }
        // -1 (no exit recorded) passes through unchanged; otherwise the value is the exit relative
        // to trace start, e.g. startTime 1000 and exit 1250 give 250.
        return unit.exitTimestamp == -1 ? unit.exitTimestamp : unit.exitTimestamp - startTime;
    }

    public long getExitTimestamp() {
        return rootUnit.exitTimestamp;
    }

    /**
     * Restarts the clock at the current time and discards collected units and pending marks;
     * counters, endTime and the finish/completed flags are left unchanged.
     */
    public void reset() {

        rootUnit.entryTimestamp = System.currentTimeMillis();
        startTime = rootUnit.entryTimestamp;

        pendingUuids.clear();
        units.clear();

    }

    // Skips units that started after the trace ended; async units get their exit time clamped and flagged.
    private boolean shouldSkip(NBSTraceUnit unit) {

        // Example: endTime 5000 and entry 5001 give true, and the caller then returns null before
        // recursing, so the unit's whole subtree is dropped.
        if (unit.entryTimestamp > endTime) {
            return true;
        }
        // An async unit whose exit precedes its entry, such as an exit of -1, gets exit = entry,
        // so it serializes as ending where it started.
        if (unit.callType == MeasureType.CallType.ASYNC.getValue() && unit.entryTimestamp > unit.exitTimestamp) {
            unit.exitTimestamp = unit.entryTimestamp;
        }

        if (unit.callType == MeasureType.CallType.ASYNC.getValue()) {
            // This mutates the unit, so the flag persists into getUnitDuration and any later
            // serialization.
            if (unit.exitTimestamp > getEndTime()) {
                unit.isPageLoadEnd = true;
            }
        }

        return false;
    }

    private long toRelativeTime(long time) {
        return time == -1 ? time : time - startTime;
    }

    public void incrementPendingCount() {
        pendingCount++;
    }

    public void incrementCompletedCount() {
        completedCount++;
    }

    public void incrementFailedCount() {
        failedCount++;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public int getFailedCount() {
        return failedCount;
    }

    public NBSTraceUnit getRootUnit() {
        return rootUnit;
    }

    public ConcurrentHashMap<UUID, NBSUnit> getUnits() {
        return units;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean hasPendingUnits() {
        return !pendingUuids.isEmpty();
    }

    public void markPending(NBSUnit unit) {
        pendingUuids.add(unit.myUUID);
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public boolean isCompleted() {
        return completed;
    }


    /**
     * Measured from the root's own entry, whereas getTotalTime measures from startTime;
     * setStartTime can make the two differ.
     */
    public long getRootDuration() {
        return rootUnit.exitTimestamp - rootUnit.entryTimestamp;
    }

    public long getTotalTime() {
        return endTime - startTime;
    }

    /**
     * Builds the tree by parent-reference scanning, unlike asJsonObject, which follows child
     * lists; cpu and mem are always empty arrays.
     */
    public JsonObject toJsonObject() {
        JsonObject object = new JsonObject();
        object.add("cpu", new JsonArray());
        object.add("mem", new JsonArray());
        object.add("stacks", toJsonTree(rootUnit));
        return object;
    }

    @Override
    public JsonObject asJsonObject() {
        JsonObject object = new JsonObject();
        object.add("cpu", new JsonArray());
        object.add("mem", new JsonArray());
        object.add("stacks", toJsonNode(rootUnit));
        return object;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public JsonArray toJsonTree(NBSUnit unit) {
        if (!(unit instanceof NBSTraceUnit)) {
            return null;
        }

        NBSTraceUnit traceUnit = (NBSTraceUnit) unit;

        // A network segment with no URL is omitted together with all its descendants.
        if ((traceUnit.segmentType == MeasureType.SegmentType.NETWORK.getValue()) && (traceUnit.segmentParams == null || StringUtil.isEmpty(traceUnit.segmentParams.getUrl()))) {
            return null;
        }

        if (shouldSkip(traceUnit)) {
            return null;
        }

        JsonArray childUnit = new JsonArray();
        // Node layout: start (0 for sync calls, otherwise relative entry), relative entry,
        // duration, metric name, segment type, call type, [thread id, name], segment params,
        // children array, node type.
        childUnit.add(new JsonPrimitive(traceUnit.callType == MeasureType.CallType.SYNC.getValue() ? 0 : toRelativeTime(traceUnit.entryTimestamp)));
        childUnit.add(new JsonPrimitive(toRelativeTime(traceUnit.entryTimestamp)));
        childUnit.add(new JsonPrimitive(getUnitDuration(traceUnit)));

        childUnit.add(new JsonPrimitive(traceUnit.metricName));
        childUnit.add(new JsonPrimitive(traceUnit.segmentType));
        childUnit.add(new JsonPrimitive(traceUnit.callType));
        childUnit.add(threadInfo(traceUnit.threadId, traceUnit.threadName));

        JsonElement segmentParams = traceUnit.completeSegmentParams(this);
        childUnit.add(segmentParams);

        ArrayList<NBSUnit> children = new ArrayList<NBSUnit>();
        JsonArray childrenArray = new JsonArray();

        // children are found by their parent reference among all collected units
        if (traceUnit.myUUID != null) {
            for (Map.Entry<UUID, NBSUnit> entry : units.entrySet()) {
                if (traceUnit.myUUID == entry.getValue().parentUUID) {
                    children.add(entry.getValue());
                }
            }
        }
        // Sorting before recursion keeps siblings in ascending entry order in the output.
        sortByEntryTime(children);

        for (NBSUnit u : children) {
            JsonArray childNode = toJsonTree(u);
            if (childNode == null) {
                continue;
            }

            childrenArray.add(childNode);
        }
        childUnit.add(childrenArray);
        childUnit.add(new JsonPrimitive(traceUnit.nodeType));

        return childUnit;
    }


    public JsonArray toJsonNode(NBSUnit unit) {
        if (!(unit instanceof NBSTraceUnit)) {
            return null;
        }

        NBSTraceUnit traceUnit = (NBSTraceUnit) unit;
        JsonArray array = new JsonArray();

        if ((traceUnit.segmentType == MeasureType.SegmentType.NETWORK.getValue()) && (traceUnit.segmentParams == null || StringUtil.isEmpty(traceUnit.segmentParams.getUrl()))) {
            return null;
        }

        if (shouldSkip(traceUnit)) {
            return null;
        }

        array.add(new JsonPrimitive(traceUnit.callType == MeasureType.CallType.SYNC.getValue() ? 0 : toRelativeTime(traceUnit.entryTimestamp)));
        array.add(new JsonPrimitive(toRelativeTime(traceUnit.entryTimestamp)));
        array.add(new JsonPrimitive(getUnitDuration(traceUnit)));

        array.add(new JsonPrimitive(traceUnit.metricName));
        array.add(new JsonPrimitive(traceUnit.segmentType));
        array.add(new JsonPrimitive(traceUnit.callType));
        array.add(threadInfo(traceUnit.threadId, traceUnit.threadName));

        JsonElement segmentParams = traceUnit.completeSegmentParams(this);
        array.add(segmentParams);

        JsonArray childArray = new JsonArray();
        ArrayList<NBSUnit> children = new ArrayList<NBSUnit>();

        // Children come from the unit's own UUID list; IDs without an entry in units, such as
        // units dropped after finish, are ignored.
        if (!traceUnit.getChildren().isEmpty()) {
            for (UUID uuid : unit.getChildren()) {
                NBSUnit nbsUnit = units.get(uuid);
                if (nbsUnit != null) {
                    children.add(nbsUnit);
                }
            }
        }
        sortByEntryTime(children);

        for (NBSUnit u : children) {
            if (u == null) {
                continue;
            }

            JsonArray childNode = toJsonNode(u);
            if (childNode != null) {
                childArray.add(childNode);
            }

        }
        array.add(childArray);
        array.add(new JsonPrimitive(traceUnit.nodeType));

        return array;
    }

    /**
     * A null thread name is written as an empty string, so the pair always has two elements.
     */
    public JsonArray threadInfo(long tid, String name) {
        JsonArray thread = new JsonArray();
        thread.add(new JsonPrimitive(tid));

        if (name == null) {
            name = "";
        }
        thread.add(new JsonPrimitive(name));

        return thread;
    }


    /**
     * Passing true stamps the root exit and endTime with the current time; passing false only
     * clears the flag and leaves endTime as it was.
     */
    public void setFinishAddTrace(boolean finishAddTrace) {
        this.finishAddTrace = finishAddTrace;
        if (this.finishAddTrace) {
            rootUnit.exitTimestamp = System.currentTimeMillis();
            this.endTime = rootUnit.exitTimestamp;
        }
    }

    public boolean isFinishAddTrace() {
        return finishAddTrace;
    }

    public TraceStack complete() {
        // A second call returns null, so only the first caller receives the stack.
        if (this.completed) return null;

        AgentLog.i("Completing slowStartTrace trace size of " + this.units.size());
        this.completed = true;

        // If finishing already stamped endTime, it is kept rather than moved to now.
        if (!finishAddTrace) {
            rootUnit.exitTimestamp = System.currentTimeMillis();
            this.endTime = rootUnit.exitTimestamp;
        }
        return this;
    }

    /**
     * Exchange sort in place, ascending by entryTimestamp, with O(n²) comparisons; it swaps only
     * on a strictly greater entry time.
     */
    public void sortByEntryTime(List<NBSUnit> traceUnits) {
        for (int i = 0; i < traceUnits.size(); i++) {
            for (int j = i + 1; j < traceUnits.size(); j++) {
                if (traceUnits.get(i).entryTimestamp > traceUnits.get(j).entryTimestamp) {
                    NBSUnit tmpUnit = traceUnits.get(i);
                    traceUnits.set(i, traceUnits.get(j));
                    traceUnits.set(j, tmpUnit);
                }
            }
        }
    }

}
