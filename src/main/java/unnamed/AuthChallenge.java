/*
 * Represents an authentication challenge as a name plus parameters. The constructor copies the
 * given parameters with keys lower-cased and exposes them read-only, so equality, hashing and the
 * text form all work on the normalized keys.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * An authentication challenge has a [name] and a map of [authParams].
 *
 */
public final class AuthChallenge {
    public final String name;
    public final Map<String, String> authParams;

    public AuthChallenge(String str, Map<String, String> map) {
        this.name = str;
        Map newAuthParams = new LinkedHashMap();
        // When two keys differ only in case, such as "Realm" and "realm", both map to "realm": the
        // later entry's value replaces the earlier one, which keeps its place in the order.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            String lowerCase;
            if (key != null) {
                Locale US = Locale.US;
                Intrinsics.checkNotNullExpressionValue(US, "");
                // The fixed US locale keeps lower-casing the same on devices whose default locale
                // has other case rules.
                lowerCase = key.toLowerCase(US);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
            } else {
                lowerCase = null;
            }
            newAuthParams.put(lowerCase, value);
        }
        // Only this wrapper leaves the constructor, so the stored map cannot be changed
        // afterwards.
        Map unmodifiableMap = Collections.unmodifiableMap(newAuthParams);
        Intrinsics.checkNotNullExpressionValue(unmodifiableMap, "unmodifiableMap<String?, String>(newAuthParams)");
        this.authParams = unmodifiableMap;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof AuthChallenge) && Intrinsics.areEqual(((AuthChallenge) obj).name, this.name) && Intrinsics.areEqual(((AuthChallenge) obj).authParams, this.authParams);
    }

    public final int hashCode() {
        return this.authParams.hashCode() + HashUtil.combineHash(this.name, 899, 31);
    }

    public final String toString() {
        return this.name + " authParams=" + this.authParams;
    }
}
