package unnamed;

public final class ConfigKeys {
    public static final ConfigKeys INSTANCE = new ConfigKeys();
    
    public static final ValueParam countryCodeKey = (ValueParam) ValueParamUtils.keyOf(CountryCodeKeyProvider.INSTANCE);
    
    public static final ValueParam appId = (ValueParam) ValueParamUtils.keyOf(AppIdProvider.INSTANCE);
    
    public static final ValueParam loginChannel = (ValueParam) ValueParamUtils.keyOf(LoginChannelProvider.INSTANCE);
    
    public static final ValueParam reqClientType = (ValueParam) ValueParamUtils.keyOf(ReqClientTypeProvider.INSTANCE);
    
    public static final ValueParam accountInfoKey = (ValueParam) ValueParamUtils.keyOf(AccountInfoKeyProvider.INSTANCE);
    
    public final String getAppId() {
        return (String) appId.getValue();
    }
    
    public final int getLoginChannel() {
        return ((Number) loginChannel.getValue()).intValue();
    }
}
