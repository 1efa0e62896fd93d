/*
 * Wraps an Android Bundle so that each read or write that throws is logged instead of propagated.
 * A failed get or getBundle yields null and a failed getString yields "". putString returns this
 * either way, so calls can be chained.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class SafeBundle {

    public final Bundle bundle;

    public final Object get(String key) {
        try {
            return this.bundle.get(key);
        } catch (Exception e) {
            LogUtils2.logException(e, new StringBuilder("get exception: "), "SafeBundle");
            return null;
        }
    }

    public final Bundle getBundle(String key) {
        try {
            return this.bundle.getBundle(key);
        } catch (Exception e) {
            LogUtils2.logException(e, new StringBuilder("getBundle exception: "), "SafeBundle");
            return null;
        }
    }

    /**
     * A missing key still yields Bundle's null; only an exception becomes "", so the result may be
     * null.
     */
    public final String getString(String key) {
        try {
            return this.bundle.getString(key);
        } catch (Exception e) {
            LogUtils2.logException(e, new StringBuilder("getString exception: "), "SafeBundle");
            return "";
        }
    }

    public final String getStringOrEmpty(String key) {
        String value;
        try {
            value = this.bundle.getString(key);
        } catch (Exception e) {
            LogUtils2.logException(e, new StringBuilder("getString exception: "), "SafeBundle");
            value = "";
        }
        // isEmpty covers both null and "", so this method never returns null.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }

    public final SafeBundle putString(String key, String value) {
        try {
            this.bundle.putString(key, value);
        } catch (Exception e) {
            LogUtils2.logException(e, new StringBuilder("putLong exception: "), "SafeBundle");
        }
        return this;
    }

    public SafeBundle() {
        this(new Bundle());
    }

    /**
     * Keeps the given Bundle itself, so writes through this wrapper change that Bundle.
     */
    public SafeBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }
}
