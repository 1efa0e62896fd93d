// Stand-in for an unserved vendor SDK class (analytics; records nothing): DeviceIdentifierSet, the device identifiers a report config carries; none are collected here, so it has no identifier.
package com.hihonor.hianalytics.report;

public class DeviceIdentifierSet {
    public boolean hasIdentifier() { return false; }
    public int countIdentifiers() { return 0; }
    public String describe() { return "empty"; }
}
