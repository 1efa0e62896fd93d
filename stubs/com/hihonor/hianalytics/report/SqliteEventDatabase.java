// Stand-in for an unserved vendor SDK/library (analytics; records nothing): SqliteEventDatabase, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.report;

public class SqliteEventDatabase {
    public static java.lang.Object loadEvents(com.hihonor.hianalytics.report.SqliteEventDatabase p0) { return null; }
}
