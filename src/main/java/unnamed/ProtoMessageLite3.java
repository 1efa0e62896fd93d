/*
 * Message class kept as one shared default instance, from which parseFrom derives mutable copies.
 * parseFrom fills a copy from a byte array through a schema looked up by class, turns every
 * failure into bl9, and returns the copy only if gk9.r accepts it. The u method answers numbered
 * requests.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class ProtoMessageLite3 extends gk9<ProtoMessageLite3, DefaultLaunchHelper> implements on9 {
    private static final ProtoMessageLite3 DEFAULT_INSTANCE;
    private int flags;
    private int value;
    /**
     * u only ever stores 0 or 1 here, so the starting 2 shows that u's store branch has not run
     * yet.
     */
    private byte memoizedIsInitialized = 2;
    private vk9 items = mo9.d;
    private String text = "";
    private kh9 payload = kh9.b;

    static {
        ProtoMessageLite3 defaultInstance = new ProtoMessageLite3();
        DEFAULT_INSTANCE = defaultInstance;
        gk9.p(ProtoMessageLite3.class, defaultInstance);
    }

    /**
     * Every failure reaches the caller as bl9. A bl9 is rethrown, and a gr9 or any other
     * IOException is wrapped. An IOException whose cause is a bl9 is unwrapped, and an index
     * overrun while reading the bytes becomes bl9.e().
     */
    public static ProtoMessageLite3 parseFrom(byte[] bArr, pi9 extensionRegistry) throws bl9 {
        gk9 defaultInstance = DEFAULT_INSTANCE;
        int length = bArr.length;
        gk9 newMutableInstance = defaultInstance.m();
        try {
            qp9 schema = jo9.c.a(newMutableInstance.getClass());
            schema.e(newMutableInstance, bArr, 0, length, new fg9(extensionRegistry));
            schema.a(newMutableInstance);
        } catch (bl9 e) {
            throw e;
        } catch (gr9 e2) {
            throw new bl9(e2.getMessage());
        } catch (IOException e3) {
            if (e3.getCause() instanceof bl9) {
                throw ((bl9) e3.getCause());
            }
            throw new bl9(e3);
        } catch (IndexOutOfBoundsException unused) {
            throw bl9.e();
        }
        // A copy that fails gk9.r is rejected with a bl9 carrying a new gr9's message instead of
        // being returned.
        if (gk9.r(newMutableInstance, true)) {
            return (ProtoMessageLite3) newMutableInstance;
        }
        gr9 uninitializedMessageException = new gr9();
        throw new bl9(uninitializedMessageException.getMessage());
    }

    @Override
    public final Object u(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultLaunchHelper(null);
                }
                return new ProtoMessageLite3();
            }
            return new po9(DEFAULT_INSTANCE, "", new Object[]{"", "", le9.class, "", ValidModeChecker2.INSTANCE, "", ""});
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public static ProtoMessageLite3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getItems() {
        return this.items;
    }
}
