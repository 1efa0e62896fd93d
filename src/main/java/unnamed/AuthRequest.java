/*
 * Builds a fixed description of an authorization request: the account, the requested scopes as a
 * read-only set, the client id and the redirect URI, with proof info always set to its default.
 * The constructor also derives allScopes as a separate read-only snapshot of those scopes. The
 * nested builder collects the same values in public fields, and build() hands them to the
 * constructor.
 */
package unnamed;

import android.accounts.Account;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holds an {@link Account}, the requested scopes and the client details of a request.
 */
public final class AuthRequest {

    public final Account account;

    /**
     * The scopes passed in, unmodifiable.
     */
    public final Set<Object> metaScopes;

    public final Map extra;

    public final String clientId;

    public final String redirectUri;

    public final ProofInfo proofInfo;

    /**
     * The only field that is not final; the constructor leaves it null.
     */
    public Integer requestCode;

    /**
     * The passed scopes together with those of every extra setting.
     */
    public final Set<Object> allScopes;

    public AuthRequest(Account account, Set<Object> allScopes, String clientId, String redirectUri) {
        this.proofInfo = ProofInfo.DEFAULT;
        this.account = account;
        // A null scope set becomes the empty set. A non-null set is wrapped rather than copied, so
        // later changes to the caller's set show through metaScopes.
        this.metaScopes = allScopes == null ? Collections.emptySet() : Collections.unmodifiableSet(allScopes);
        this.extra = Collections.emptyMap();
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        // The union starts as a copy of the scopes. extra is assigned an empty map just above, so
        // the loop body never runs and allScopes ends up with the same scopes as metaScopes, held
        // in its own set.
        Set<Object> scopeUnion = new HashSet<>(this.metaScopes);
        for (OptionalSetting setting : (Collection<OptionalSetting>) this.extra.values()) {
            Objects.requireNonNull(setting);
            scopeUnion.addAll(null);
        }
        this.allScopes = Collections.unmodifiableSet(scopeUnion);
    }

    /**
     * Builder for {@link AuthRequest}.
     */
    public static final class Builder {
        public Account account;

        public ObjectArrayStore options;

        public String packageName;

        public String redirectUri;

        public final AuthRequest build() {
            // packageName fills the constructor's clientId parameter.
            return new AuthRequest(this.account, this.options, this.packageName, this.redirectUri);
        }
    }
}
