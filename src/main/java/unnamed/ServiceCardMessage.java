/*
 * Protocol message with two text fields and a shared default instance, which is registered with
 * GeneratedMessage when the class loads. dynamicMethod answers requests by code: 1 reads the
 * memoized byte, 3 builds the message info, 4 returns a new instance, 5 a new builder and 6 the
 * default instance. Any other code stores 1 in that byte if arg0 is non-null and 0 if it is null.
 */
package unnamed;

public final class ServiceCardMessage extends GeneratedMessage implements MessageInfoProvider {
    private static final ServiceCardMessage DEFAULT_INSTANCE;

    private int bitField;
    private String primaryText = "";
    private String secondaryText = "";

    /**
     * Starts at 2 and is changed only by the default branch of dynamicMethod.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ServiceCardMessage protoReportModel = new ServiceCardMessage();
        DEFAULT_INSTANCE = protoReportModel;
        GeneratedMessage.registerDefaultInstance(ServiceCardMessage.class, protoReportModel);
    }

    public static ServiceCardMessage getDefaultInstance() {
        return ServiceCardMessage.DEFAULT_INSTANCE;
    }

    public final String getPrimaryText() {
        return this.primaryText;
    }

    public final String getSecondaryText() {
        return this.secondaryText;
    }

    @Override
    public final Object dynamicMethod(int what, Object arg0) {
        // Shifts the code down by one, so what = 6 lands on case 5 and returns DEFAULT_INSTANCE
        // after the break.
        int itemViewType = what - 1;
        switch (itemViewType) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 5:
                break;
            case 2:
                Object[] objArr = {"", "", ""};
                ServiceCardMessage protoReportModel = ServiceCardMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(protoReportModel, "", objArr);
            case 3:
                return new ServiceCardMessage();
            case 4:
                return new ProtoBuilder(null);
            default:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
        return DEFAULT_INSTANCE;
    }

    public static ServiceCardMessage getDefaultInstanceRef() {
        return ServiceCardMessage.DEFAULT_INSTANCE;
    }
}
