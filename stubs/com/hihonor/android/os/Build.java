// Stand-in for an unserved vendor SDK/library (system extensions): the vendor Build constants; a plain device has no vendor (magic) version, so they read 0 / "".
package com.hihonor.android.os;

public class Build {
    public static final String MAGIC_VERSION = "";
    public static class VERSION {
        public static final int MAGIC_SDK_INT = 0;
    }
}
