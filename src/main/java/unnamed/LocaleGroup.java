/*
 * Wraps a sequence of locales and hides which backing is used. create uses an Android LocaleList
 * on API 24 and later, where that class exists, and a plain array on older releases. get, equals,
 * hashCode and toString all delegate to that sequence.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleGroup {
    public static final int DEFAULT_INDEX = 0;
    public LocaleSequence impl;

    static {
        // Builds an empty instance once when the class is loaded.
        create();
    }

    public LocaleGroup(LocaleSequence localeSequence) {
        this.impl = localeSequence;
    }

    public static LocaleGroup create(Locale... localeArr) {
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = new LocaleList(localeArr);
            return new LocaleGroup(new PlatformLocaleSequence(localeList));
        }
        return new LocaleGroup(new ArrayLocaleSequence(localeArr));
    }

    public final Locale get(int i) {
        return this.impl.get(i);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two groups are equal only when their backing sequences are equal.
        return (obj instanceof LocaleGroup) && this.impl.equals(((LocaleGroup) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.toString();
    }
}
