/*
 * A message type whose single default instance is registered with gk9 in a static block. The
 * method u answers numbered requests: the initialization flag, schema info, a new instance, a
 * builder or the default instance. getKind turns the stored kind number into a 1-based code.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage extends gk9 implements MessageInfoProvider {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private int bitField;
    private int kindValue;
    private vk9 entries = mo9.d;
    private SubMessage detail;
    private byte memoizedIsInitialized = 2;

    static {
        ItemListMessage instance = new ItemListMessage();
        DEFAULT_INSTANCE = instance;
        gk9.p(ItemListMessage.class, instance);
    }

    @Override // unnamed.gk9
    public final Object u(int i, Object obj) {
        // Operation codes arrive 1-based. Op 1 and any code not listed fall to the last branch,
        // which stores 1 as the initialized flag for a non-null argument and 0 for null.
        int op = i - 1;
        if (op == 0) {
            return this.memoizedIsInitialized;
        }
        if (op == 2) {
            Object[] os = {"", "", EntryVerifier.INSTANCE, "", ""};
            ItemListMessage instance = DEFAULT_INSTANCE;
            return new po9(instance, "", os);
        } else if (op == 3) {
            return new ItemListMessage();
        } else {
            if (op == 4) {
                return new ProtoBuilder();
            }
            if (op != 5) {
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getEntries() {
        return this.entries;
    }

    /**
     * Raw values 0, 1 and 2 become 1, 2 and 3; any other raw value, such as 7, also becomes 1.
     */
    public final int getKind() {
        int value = this.kindValue;
        int kind = 2;
        if (value != 0) {
            if (value != 1) {
                kind = value != 2 ? 0 : 3;
            }
        } else {
            kind = 1;
        }
        if (kind == 0) {
            return 1;
        }
        return kind;
    }
}
