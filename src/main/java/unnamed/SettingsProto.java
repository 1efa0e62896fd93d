/*
 * Message type with one shared default instance, registered with gk9 when the class loads; u
 * answers the runtime's numbered requests.
 */
package unnamed;

public final class SettingsProto extends gk9 implements MessageInfoProvider {
    private static final SettingsProto DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the protobuf runtime.
    private int zzd;
    private LiteMessage zzf;
    private NestedMessage zzg;
    private vk9 zze = mo9.d;

    static {
        SettingsProto settingsProto = new SettingsProto();
        DEFAULT_INSTANCE = settingsProto;
        gk9.p(SettingsProto.class, settingsProto);
    }

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object u(int i, Object obj) {
        // Codes are shifted down by one. Code 1 returns the byte 1, 3 a po9, 4 a new instance, 5 a
        // MessageBuilder2 and 6 the default instance. Code 2 and any other code return null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new po9(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoSettingsMessage.class, "", ""});
            }
            if (i2 != 3) {
                if (i2 != 4) {
                    return i2 != 5 ? null : DEFAULT_INSTANCE;
                }
                return new MessageBuilder2(null);
            }
            return new SettingsProto();
        }
        return (byte) 1;
    }
}
