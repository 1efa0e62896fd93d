package unnamed;

/**
 * Generated lite message with a default instance; u dispatches the generated methods by index.
 */
public final class ServiceSettingsMessage extends gk9 implements MessageInfoProvider {
    private int bitField0_;
    private boolean startTimeFlag_;
    private int includeType_;
    private int startTime_;
    private int startTimeLimit_;
    private int ruleType_;
    private int cardType_;
    private boolean hideCustomRule_ = true;
    private String rule_ = "";
    private String serverCard_ = "";

    private static final ServiceSettingsMessage DEFAULT_INSTANCE;

    static {
        ServiceSettingsMessage defaultInstance = new ServiceSettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        gk9.p(ServiceSettingsMessage.class, defaultInstance);
    }

    /**
     * Gets the default instance
     * @return default instance
     */
    public static ServiceSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Dispatches the generated method selected by its index
     * @param methodToInvoke method index to invoke
     * @param arg argument of the method
     * @return result object, or null for unsupported indices
     */
    @Override
    public final Object u(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[15];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = IndexFilter.INSTANCE;
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = ValidModeChecker.INSTANCE;
                objArr[7] = "";
                objArr[8] = ModeRangeFilter.INSTANCE;
                objArr[9] = "";
                objArr[10] = ModeRangeFilter.INSTANCE;
                objArr[11] = "";
                objArr[12] = ModeRangeFilter.INSTANCE;
                objArr[13] = "";
                objArr[14] = "";
                return new po9(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ServiceSettingsMessage();
            case 4:
                return new DefaultDispatcherScope();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
