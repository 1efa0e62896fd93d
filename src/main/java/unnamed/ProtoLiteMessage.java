/*
 * Message class with three string fields that start empty and an int bit field. A single default
 * instance is created when the class is initialised and passed to gk9.p with the class. u answers
 * numbered requests with the initialised flag, message info, new instances, builders or that
 * default instance.
 */
package unnamed;

public final class ProtoLiteMessage extends gk9 implements
        on9 {
    private static final ProtoLiteMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String firstText_ = "";
    private String secondText_ = "";
    private String thirdText_ = "";


    // Answers the runtime's requests for the initialized flag, message info, instances and builders.
    @Override
    public final Object u(int method, Object arg) {
        // method is 1-based: 1 gives byte 1, 3 the message info, 4 a new message, 5 a new builder,
        // 6 the default instance; 2 and any other value give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ProtoLiteMessage();
            case 4:
                return new ProtoLiteMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }


    public static ProtoLiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new ProtoLiteMessage();
        // Runs once at class initialisation, right after the default instance exists, so gk9.p
        // receives a non-null instance.
        gk9.p(ProtoLiteMessage.class, DEFAULT_INSTANCE);
    }
}
