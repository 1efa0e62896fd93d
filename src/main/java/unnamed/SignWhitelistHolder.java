/*
 * Exposes a string map that SignWhitelistLoader builds on first access; every later call reuses
 * that same map.
 */
package unnamed;

import kotlin.LazyKt;

import java.util.HashMap;
import kotlin.Lazy;

public final class SignWhitelistHolder {

    public static final SignWhitelistHolder INSTANCE = new SignWhitelistHolder();

    public static final Lazy whitelistLazy = (Lazy) LazyKt.lazy(SignWhitelistLoader.INSTANCE);

    public final HashMap<String, String> getWhitelist() {
        return (HashMap) whitelistLazy.getValue();
    }
}
