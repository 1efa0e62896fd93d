/*
 * Immutable pair of a monitor provider name and a url, either of which may be null. It has
 * field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LinksInfo {
    public final String monitorProvider;
    public final String url;

    public LinksInfo() {
        this.monitorProvider = null;
        this.url = null;
    }

    public LinksInfo(String monitorProvider, String url) {
        this.monitorProvider = monitorProvider;
        this.url = url;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinksInfo)) {
            return false;
        }
        LinksInfo linksInfo = (LinksInfo) other;
        if (!Intrinsics.areEqual(this.monitorProvider, linksInfo.monitorProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, linksInfo.url)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is the provider hash times 31 plus the url hash, with null counting as 0. For
     * example, both null gives 0, and a null provider gives just the url's hash; int overflow
     * wraps.
     */
    public final int hashCode() {
        String monitorProvider = this.monitorProvider;
        int urlHash = 0;
        int hashCode = (monitorProvider == null ? 0 : monitorProvider.hashCode()) * 31;
        String url = this.url;
        if (url != null) {
            urlHash = url.hashCode();
        }
        return hashCode + urlHash;
    }

    public final String toString() {
        return "LinksInfo(monitorProvider=" + this.monitorProvider + ", url=" + this.url + ")";
    }
}
