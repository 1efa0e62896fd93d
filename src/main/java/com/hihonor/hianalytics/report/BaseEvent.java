/*
 * Holds the descriptive string fields of one analytics event plus a timestamp, with plain
 * accessors. A static helper gathers events into per-key lists, and copyTo moves the string fields
 * from one event into another.
 */
package com.hihonor.hianalytics.report;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseEvent {
    public String category;
    public String eventId;
    public String extra;
    public String label;
    public String name;
    public String source;
    /**
     * Starts at 0. It is read through getTimestamp but can only be written through the public
     * field, since the class offers no setter.
     */
    public long timestamp = 0;
    public String type;
    public String value;

    /**
     * Appends the event to the list under key, creating a new list when the key is absent or maps
     * to null. The map must be non-null and mutable. Adding the same event twice stores it twice.
     */
    public static void addToGroup(Map<String, List<BaseEvent>> map, BaseEvent baseEvent, String key) {
        List<BaseEvent> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(baseEvent);
        map.put(key, list);
    }

    public String getName() {
        return this.name;
    }

    /**
     * Copies the eight string fields through the setters, so any subclass overrides of those
     * setters run. A null target is ignored, and timestamp is not copied, so the target keeps its
     * own.
     */
    public void copyTo(BaseEvent target) {
        if (target == null) {
            return;
        }
        target.setEventId(getEventId());
        target.setValue(getValue());
        target.setExtra(getExtra());
        target.setCategory(getCategory());
        target.setType(getType());
        target.setName(getName());
        target.setLabel(getLabel());
        target.setSource(getSource());
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return this.category;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return this.source;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return this.eventId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return this.extra;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
