package unnamed;

public final class QuickEngineChecker {
    public static final QuickEngineChecker INSTANCE = new QuickEngineChecker();
    
    public static final ValueParam clickEventSupported = (ValueParam) ValueParamUtils.keyOf(ClickEventSupportProbe.INSTANCE);
    
    public static final ValueParam versionCode = (ValueParam) ValueParamUtils.keyOf(VersionCodeProbe.INSTANCE);
    
    
    public QuickEngineChecker() {
    }
    
    public final boolean isClickEventSupported() {
        return (Boolean) clickEventSupported.getValue();
    }
}
