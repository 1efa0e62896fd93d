/*
 * Holds integer platform and alliance version constants in two nested classes, and each value
 * equals the number in its field name.
 */
package org.brivirel.card.api;

public class PlatformBuild {

    public static class VERSION_CODES {
        public static final int PLATFORM_VERSION_6000 = 6000;
        public static final int PLATFORM_VERSION_6010 = 6010;
    }

    public static class ALLIANCE_VERSION_CODES {
        public static final int VERSION_1090 = 1090;
        public static final int VERSION_1100 = 1100;

    }
}
