// Stand-in for an unserved vendor SDK/library (system extensions): HiLog writes to android.util.Log.
package com.hihonor.android.app;

public class HiLog {
    public static int authPrintf(HiLogLabel label, String module, String subModule, int level, String format, Object... args) {
        android.util.Log.i(label == null ? "HiLog" : label.tag, module + "/" + subModule + ": " + (args == null || args.length == 0 ? format : String.format(format, args)));
        return 0;
    }
    public static int authPrintf(HiLogLabel label, String module, String keyword, String procName, String funName, String format, Object... args) {
        return authPrintf(label, module + "/" + keyword + "/" + procName, funName, 0, format.replace("%{public}", "%"), args);
    }
}
