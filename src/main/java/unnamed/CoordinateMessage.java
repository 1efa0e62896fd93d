/*
 * Protobuf-lite message holding two double coordinates, with a shared default instance registered
 * when the class loads. dynamicMethod answers the runtime's requests by method number minus one: 0
 * reads the memoized flag, 2 builds message info, 3 makes a new instance, 4 makes a new builder
 * and 5 returns the default.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class CoordinateMessage extends GeneratedMessage implements MessageLite {
    private static final CoordinateMessage DEFAULT_INSTANCE;
    private int bitField0;
    private double coordinateX;
    private double coordinateY;
    private byte memoizedIsInitialized = 2;

    public static CoordinateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CoordinateMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        CoordinateMessage coordinateMessage = new CoordinateMessage();
        DEFAULT_INSTANCE = coordinateMessage;
        GeneratedMessage.registerDefaultInstance(CoordinateMessage.class, coordinateMessage);
    }

    public final double getCoordinateX() {
        return this.coordinateX;
    }

    public final double getCoordinateY() {
        return this.coordinateY;
    }

    @Override
    public final Object dynamicMethod(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CoordinateMessage();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
            default:
                // Shifted case 1 and unmatched numbers store the flag. For example,
                // dynamicMethod(2, null) stores 0 and dynamicMethod(2, x) stores 1, and both
                // return null.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
