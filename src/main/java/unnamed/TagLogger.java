/*
 * Android log wrapper whose tag length is checked once at construction and which can add a fixed
 * prefix to every message.
 */
package unnamed;

import android.util.Log;

public final class TagLogger {

    public final String tag;

    public final String prefix;

    public TagLogger(String str, String str2) {
        // Tags longer than 23 characters are rejected with IllegalArgumentException, and a null
        // tag fails on length().
        boolean fits = str.length() <= 23;
        Object[] objArr2 = new Object[2];
        objArr2[0] = str;
        objArr2[1] = 23;
        if (!fits) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", objArr2));
        }
        this.tag = str;
        // A null or empty prefix is stored as null, so applyPrefix returns messages unchanged.
        if (str2 != null && str2.length() > 0) {
            this.prefix = str2;
        } else {
            this.prefix = null;
        }
    }

    public final boolean isLoggable(int i) {
        return Log.isLoggable(this.tag, i);
    }

    public final void logError(String str, String str2, Throwable th) {
        // 6 is Log.ERROR. The check uses this.tag, but the message is written under the tag passed
        // in.
        if (isLoggable(6)) {
            Log.e(str, applyPrefix(str2), th);
        }
    }

    public final void logInfo(String str) {
        // 4 is Log.INFO. The check uses this.tag, but the message is always written under
        // "AutoZoom".
        if (isLoggable(4)) {
            Log.i("AutoZoom", applyPrefix(str));
        }
    }

    public final String applyPrefix(String str) {
        String str2 = this.prefix;
        return str2 == null ? str : str2.concat(str);
    }
}
