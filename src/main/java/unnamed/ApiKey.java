/*
 * Immutable key made of an Api, its options and a string tag; it compares and hashes by all three,
 * so it can index hash-based collections.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

public final class ApiKey<O extends Api.ApiOptions> {
    public final Api owner;
    public final Api.ApiOptions option;
    public final String tag;
    public final int hash;

    public ApiKey(Api api, Api.ApiOptions option, String tag) {
        this.owner = api;
        this.option = option;
        this.tag = tag;
        // The hash is computed once from the same three fields that equals compares, so equal keys
        // always share a hash.
        this.hash = Arrays.hashCode(new Object[]{api, option, tag});
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiKey)) {
            return false;
        }
        ApiKey that = (ApiKey) other;
        return ObjectUtils.equal(this.owner, that.owner) && ObjectUtils.equal(this.option, that.option) && ObjectUtils.equal(this.tag, that.tag);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
