/*
 * Stores a uuid together with the formatted time it was set.
 */
package unnamed;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UuidHolder {
    public String uuid;
    public String uuidTime;

    public final void setUuid(String str) {
        // Logs true when the new value is null, never the value itself.
        Log.d("", Intrinsics.stringPlus("set uuid ", Boolean.valueOf(str == null)));
        Unit result;
        if (str == null) {
            result = null;
        } else {
            this.uuidTime = HosUtils2.getDateFormat().format(Long.valueOf(System.currentTimeMillis()));
            result = Unit.INSTANCE;
        }
        // A null uuid clears uuidTime, so the two fields are always set or cleared together.
        if (result == null) {
            this.uuidTime = null;
        }
        this.uuid = str;
    }
}
