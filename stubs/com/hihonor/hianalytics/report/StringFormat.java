// Stand-in for an unserved vendor SDK/library (analytics; records nothing): StringFormat, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.report;

public class StringFormat {
}
