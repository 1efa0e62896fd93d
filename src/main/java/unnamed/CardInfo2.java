/*
 * Message type holding a title, subtitle, icon URL and state code; its shared empty default
 * instance is created and registered with gk9 when the class loads. u dispatches on a method code:
 * 1 returns byte 1, 3 layout info, 4 a new empty instance, 5 a builder, 6 the default instance,
 * and anything else null.
 */
package unnamed;

public final class CardInfo2 extends gk9 implements MessageInfoProvider {
    private static final CardInfo2 DEFAULT_INSTANCE;
    private int bits;
    private String title = "";
    private String subtitle = "";
    private int state;
    private String iconUrl = "";

    public static CardInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CardInfo2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Maps stored state 0, 1 and 2 to 1, 2 and 3; any other value first becomes 0 and is then
     * returned as 1.
     */
    public final int getStateNumber() {
        int i = this.state;
        int i2 = 3;
        if (i == 0) {
            i2 = 1;
        } else if (i == 1) {
            i2 = 2;
        } else if (i != 2) {
            i2 = 0;
        }
        if (i2 == 0) {
            return 1;
        }
        return i2;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Object u(int methodToInvoke, Object arg0) {
        if (methodToInvoke != 1) {
            if (methodToInvoke == 3) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeToFlag.INSTANCE, "", "", ""});
            }
            if (methodToInvoke != 4) {
                if (methodToInvoke != 5) {
                    if (methodToInvoke == 6) {
                        return DEFAULT_INSTANCE;
                    }
                    return null;
                }
                return new ProtoBuilder(null);
            }
            return new CardInfo2();
        }
        return (byte) 1;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    static {
        CardInfo2 cardInfo = new CardInfo2();
        DEFAULT_INSTANCE = cardInfo;
        gk9.p(CardInfo2.class, cardInfo);
    }
}
