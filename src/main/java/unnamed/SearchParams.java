/*
 * Serializable holder of search fields. Most strings start as "", while name, label and message
 * start as null, the ints at 0 and enabled as false. Only title, subtitle and summary have
 * setters, and each rejects null through checkNotNullParameter; other fields are assigned
 * directly.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SearchParams implements Serializable {
    public String title = "";
    public String subtitle = "";
    public String summary = "";
    public String extra = "";
    public String icon = "";
    public String link = "";
    public String tag = "";
    public int level;
    public int count;
    public String name;
    public String label;
    public String message;
    public String content = "";
    public boolean enabled;

    public final void setSubtitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.subtitle = str;
    }

    public final void setSummary(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.summary = str;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }
}
