/*
 * Value holder that pairs a map of tokens to strings and a map of tokens to expired flags with an
 * OkHttp Request. equals, hashCode and toString all cover the three fields.
 */
package unnamed;

import com.hihonor.servicecore.network.token.IAccessToken;
import java.util.Map;
import okhttp3.Request;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceTokenRequestParams {

    public final Map<IAccessToken, String> tokenMap;

    public final Map<IAccessToken, Boolean> tokenExpiredResult;

    /**
     * This is the only mutable field, and it feeds equals and hashCode. Changing it while the
     * object is a key in a hash-based collection leaves the object filed under its old hash.
     */
    public Request request;

    public DeviceTokenRequestParams(Map<IAccessToken, String> tokenMap, Map<IAccessToken, Boolean> tokenExpiredResult, Request request) {
        this.tokenMap = tokenMap;
        this.tokenExpiredResult = tokenExpiredResult;
        this.request = request;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceTokenRequestParams)) {
            return false;
        }
        DeviceTokenRequestParams tokenParams2 = (DeviceTokenRequestParams) obj;
        // Intrinsics.areEqual compares without failing on null, so two instances with the same
        // null fields count as equal.
        if (!Intrinsics.areEqual(this.tokenMap, tokenParams2.tokenMap) || !Intrinsics.areEqual(this.tokenExpiredResult, tokenParams2.tokenExpiredResult) || !Intrinsics.areEqual(this.request, tokenParams2.request)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (tokenMap.hashCode() * 31 + tokenExpiredResult.hashCode()) * 31 +
        // request.hashCode(). It calls hashCode on each field directly, so it expects all three
        // fields to be non-null.
        return this.request.hashCode() + ((this.tokenExpiredResult.hashCode() + (this.tokenMap.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TokenParams(tokenMap=");
        builder.append(this.tokenMap);
        builder.append(", tokenExpiredResult=");
        builder.append(this.tokenExpiredResult);
        builder.append(", request=");
        builder.append(this.request);
        builder.append(')');
        return builder.toString();
    }
}
