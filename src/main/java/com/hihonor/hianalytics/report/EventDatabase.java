/*
 * Defines the storage contract for analytics events and report records, with create() as the
 * single factory that picks the concrete backend. Callers insert events, query them back by limit
 * or by report record, update their status or delete them, and read counters about the store.
 */
package com.hihonor.hianalytics.report;

import java.util.List;

public abstract class EventDatabase {
    /**
     * Returns a fresh SqliteEventDatabase on every call with no caching, so callers that need
     * shared state must keep the returned instance themselves.
     */
    public static EventDatabase create() {
        return new SqliteEventDatabase();
    }

    public abstract int insertEvents(List<AbstractContextElement> events);

    public abstract List<AbstractContextElement> queryEvents(long limit);

    public abstract ReportData queryReportData(List<ReportRecord> records, boolean flag);

    public abstract ReportInfo queryReport(long id);

    public abstract int updateEventStatus(List<AbstractContextElement> events, int status, boolean flag);

    public abstract boolean deleteEvents(List<AbstractContextElement> events, boolean flag);

    public abstract int countByTag(String tag);

    public abstract List<AbstractContextElement> queryEventsForReport(List<ReportRecord> records);

    public abstract List<ReportRecord> loadReports();

    public abstract int getEventCount();

    public abstract int getStorageSize();

    public abstract int getReportCount();

    public abstract int getDroppedCount();

    public abstract int getTotalCount();
}
