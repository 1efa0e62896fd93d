/*
 * Message class holding service configuration: a name, a title, two byte-sequence icons, four
 * float ratios and a style. The static block creates the shared default instance and passes it to
 * gk9.p together with the class. u acts as a dispatcher on method codes, returning the flag byte,
 * message info, a new instance, a new builder or the default instance. Defaults are empty strings
 * and byte sequences, ratios 0.25, 0.25, 0.5 and 0.85, and style 1.
 */
package unnamed;

import java.util.Objects;

public final class ServiceConfigMessage extends gk9 implements MessageInfoProvider {
    private int bitField0;
    private ByteSequence firstIcon;
    private String name = "";
    private ByteSequence secondIcon;
    private String title;
    private float ratio1;
    private float ratio2;
    private float ratio3;
    private float ratio4;
    private int style;

    public static ServiceConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ServiceConfigBuilder newBuilder() {
        return (ServiceConfigBuilder) DEFAULT_INSTANCE.j();
    }

    public static void setFirstIcon(ServiceConfigMessage message, ByteSequence value) {
        Objects.requireNonNull(value);
        // Presence is recorded in bitField0, with 2 marking firstIcon as set and 8 marking
        // secondIcon; a null value throws NullPointerException before any field changes.
        message.bitField0 |= 2;
        message.firstIcon = value;
    }

    public static void setSecondIcon(ServiceConfigMessage message, ByteSequence value) {
        Objects.requireNonNull(value);
        message.bitField0 |= 8;
        message.secondIcon = value;
    }

    public ServiceConfigMessage() {
        LiteralByteSequence empty = (LiteralByteSequence) ByteSequence.EMPTY;
        this.firstIcon = empty;
        this.title = "";
        this.secondIcon = empty;
        this.ratio1 = 0.25F;
        this.ratio2 = 0.25F;
        this.ratio3 = 0.5F;
        this.ratio4 = 0.85F;
        this.style = 1;
    }

    private static final ServiceConfigMessage DEFAULT_INSTANCE;

    static {
        ServiceConfigMessage instance = new ServiceConfigMessage();
        DEFAULT_INSTANCE = instance;
        gk9.p(ServiceConfigMessage.class, instance);
    }

    @Override
    public final Object u(int method, Object argument) {
        // Subtracting 1 maps code 1 to case 0; for example, 4 returns a new message, 5 a new
        // builder and 6 the shared default, and any code outside 1 to 6 returns null.
        switch (method - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"", "", "", "", "", "", "", "", "", ""};
                return new po9((MessageInfoProvider) DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new ServiceConfigMessage();
            case 4:
                return new ServiceConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
