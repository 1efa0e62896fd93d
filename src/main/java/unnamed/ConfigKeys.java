/*
 * Holds account configuration values as lazily computed singletons, each produced by its provider
 * function on first read and cached afterwards.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ConfigKeys {
    public static final ConfigKeys INSTANCE = new ConfigKeys();
    
    public static final Lazy<String> countryCodeKey = LazyKt.lazy(CountryCodeKeyProvider.INSTANCE);
    
    public static final Lazy<String> appId = LazyKt.lazy(AppIdProvider.INSTANCE);
    
    /**
     * The loginChannel and reqClientType providers read appId, so their first read also triggers
     * appId resolution if it has not run yet.
     */
    public static final Lazy<Integer> loginChannel = LazyKt.lazy(LoginChannelProvider.INSTANCE);
    
    public static final Lazy<Integer> reqClientType = LazyKt.lazy(ReqClientTypeProvider.INSTANCE);
    
    public static final Lazy<String> accountInfoKey = LazyKt.lazy(AccountInfoKeyProvider.INSTANCE);
    
    public final String getAppId() {
        return (String) appId.getValue();
    }
    
    public final int getLoginChannel() {
        return ((Number) loginChannel.getValue()).intValue();
    }
}
