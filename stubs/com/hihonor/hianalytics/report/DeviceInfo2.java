// Stand-in for an unserved vendor SDK class (analytics; records nothing): DeviceInfo2, the device identifiers a report config carries; none are collected here, so it has no identifier.
package com.hihonor.hianalytics.report;

public class DeviceInfo2 {
    public boolean hasIdentifier() { return false; }
    public int countIdentifiers() { return 0; }
    public String describe() { return "empty"; }
}
