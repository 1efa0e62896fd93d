package unnamed;

import android.util.Log;

public final class UuidHolder {
    public String uuid;
    public String uuidTime;

    public final void setUuid(String str) {
        Log.d("", id3.n("set uuid ", Boolean.valueOf(str == null)));
        ct7 result;
        if (str == null) {
            result = null;
        } else {
            this.uuidTime = HosUtils2.getDateFormat().format(Long.valueOf(System.currentTimeMillis()));
            result = ct7.a;
        }
        if (result == null) {
            this.uuidTime = null;
        }
        this.uuid = str;
    }
}
