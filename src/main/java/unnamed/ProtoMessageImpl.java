/*
 * Message class whose single method u switches on an operation code and returns a fixed value: a
 * byte, a po9 built around the shared default instance, a new message, a new fe9, or the default
 * instance itself.
 */
package unnamed;

public final class ProtoMessageImpl extends gk9 implements on9 {
    // field names are resolved by name through the message info
    private int zzd;
    private int zze;
    private j0a zzf;
    private xy9 zzg;
    private cz9 zzh;

    private static final ProtoMessageImpl DEFAULT_INSTANCE = new ProtoMessageImpl();

    public ProtoMessageImpl() {
    }

    @Override
    public final Object u(int c, Object any) {
        // Codes start at 1. c=1 gives byte 1, c=3 the po9, c=4 a new instance, c=5 a new fe9 and
        // c=6 the default instance; c=2 and any other code return null.
        switch (c - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new po9(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", uw9.a, "", "", ""});
            case 3:
                return new ProtoMessageImpl();
            case 4:
                return new fe9(null, null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // Registers the default instance with gk9 when the class first loads, before any lookup
        // through getDefaultInstance.
        gk9.p(ProtoMessageImpl.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessageImpl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
