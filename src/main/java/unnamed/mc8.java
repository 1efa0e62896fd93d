/*
 * Value object holding one session's id, status, error code, byte progress, module names,
 * languages, resolution intent and split file intents, returned through its short getter
 * overrides. equals and hashCode both use every one of these fields, so instances with the same
 * values compare and hash alike. toString prints them all.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

import java.util.List;

public final class mc8 extends c87 {
    public final long bytesDownloaded;
    public final int errorCode;
    /**
     * May be null, like the other reference fields; equals, hashCode and toString all handle null.
     */
    public final List<String> languages;
    public final List<String> moduleNames;
    public final PendingIntent resolutionIntent;
    public final int sessionId;
    public final List<Intent> splitFileIntents;
    public final int status;
    public final long totalBytesToDownload;

    /**
     * Lists and intents are stored as given, without copying, so later changes made through the
     * caller's references show through.
     */
    public mc8(int sessionId, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, List<String> moduleNames, List<String> languages, PendingIntent resolutionIntent, List<Intent> splitFileIntents) {
        this.sessionId = sessionId;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.moduleNames = moduleNames;
        this.languages = languages;
        this.resolutionIntent = resolutionIntent;
        this.splitFileIntents = splitFileIntents;
    }

    @Override
    public final List<String> a() {
        return this.moduleNames;
    }

    @Override
    public final List<String> b() {
        return this.languages;
    }

    @Override
    public final long c() {
        return this.bytesDownloaded;
    }

    @Override
    public final List<Intent> d() {
        return this.splitFileIntents;
    }

    @Override
    public final int e() {
        return this.errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any c87, not just mc8, reading the other side through its getters, so a
        // different implementation with equal values also compares equal.
        if (obj instanceof c87) {
            c87 other = (c87) obj;
            // Scalars are checked first, so the lists and intents are compared only when all five
            // numbers match.
            if (this.sessionId == other.g() && this.status == other.h() && this.errorCode == other.e() && this.bytesDownloaded == other.c() && this.totalBytesToDownload == other.i()) {
                List<String> moduleNames = this.moduleNames;
                // Null-safe comparison: two nulls match, a null and a non-null do not, otherwise
                // the list's own equals decides.
                if (moduleNames != null ? moduleNames.equals(other.a()) : other.a() == null) {
                    List<String> languages = this.languages;
                    if (languages != null ? languages.equals(other.b()) : other.b() == null) {
                        PendingIntent pendingIntent = this.resolutionIntent;
                        if (pendingIntent != null ? pendingIntent.equals(other.f()) : other.f() == null) {
                            List<Intent> splitFileIntents = this.splitFileIntents;
                            List<Intent> otherIntents = other.d();
                            if (splitFileIntents != null ? splitFileIntents.equals(otherIntents) : otherIntents == null) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    @Deprecated
    public final PendingIntent f() {
        // Deprecated, but still the getter equals calls to read the other side's resolution
        // intent.
        return this.resolutionIntent;
    }

    @Override
    public final int g() {
        return this.sessionId;
    }

    @Override
    public final int h() {
        return this.status;
    }

    @Override
    public final int hashCode() {
        int sessionId = this.sessionId;
        int status = this.status;
        int errorCode = this.errorCode;
        long bytesDownloaded = this.bytesDownloaded;
        long totalBytesToDownload = this.totalBytesToDownload;
        List<String> moduleNames = this.moduleNames;
        int hashCode = moduleNames == null ? 0 : moduleNames.hashCode();
        List<String> languages = this.languages;
        int hashCode2 = languages == null ? 0 : languages.hashCode();
        PendingIntent pendingIntent = this.resolutionIntent;
        int hashCode3 = pendingIntent == null ? 0 : pendingIntent.hashCode();
        List<Intent> splitFileIntents = this.splitFileIntents;
        // Starts from sessionId ^ 1000003, then for each later field multiplies by 1000003 and
        // xors the field in. Each long first folds its high half into its low half, so 0x100000005
        // becomes 5 ^ 1 = 4. Null references contribute 0.
        return ((((((((((((((((sessionId ^ 1000003) * 1000003) ^ status) * 1000003) ^ errorCode) * 1000003) ^ ((int) (bytesDownloaded ^ (bytesDownloaded >>> 32)))) * 1000003) ^ ((int) (totalBytesToDownload ^ (totalBytesToDownload >>> 32)))) * 1000003) ^ hashCode) * 1000003) ^ hashCode2) * 1000003) ^ hashCode3) * 1000003) ^ (splitFileIntents != null ? splitFileIntents.hashCode() : 0);
    }

    @Override
    public final long i() {
        return this.totalBytesToDownload;
    }

    @Override
    public final String toString() {
        int sessionId = this.sessionId;
        int status = this.status;
        int errorCode = this.errorCode;
        long bytesDownloaded = this.bytesDownloaded;
        long totalBytesToDownload = this.totalBytesToDownload;
        // String.valueOf turns a null field into the text "null" rather than throwing.
        String str = String.valueOf(this.moduleNames);
        String str2 = String.valueOf(this.languages);
        String valueOf = String.valueOf(this.resolutionIntent);
        String valueOf2 = String.valueOf(this.splitFileIntents);
        // The initial capacity only presizes the builder; longer output still grows it.
        StringBuilder sb = new StringBuilder(str.length() + 251 + str2.length() + valueOf.length() + valueOf2.length());
        sb.append("SplitInstallSessionState{sessionId=");
        sb.append(sessionId);
        sb.append(", status=");
        sb.append(status);
        sb.append(", errorCode=");
        sb.append(errorCode);
        sb.append(", bytesDownloaded=");
        sb.append(bytesDownloaded);
        sb.append(", totalBytesToDownload=");
        sb.append(totalBytesToDownload);
        sb.append(", moduleNamesNullable=");
        sb.append(str);
        sb.append(", languagesNullable=");
        sb.append(str2);
        sb.append(", resolutionIntent=");
        sb.append(valueOf);
        sb.append(", splitFileIntents=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }
}
