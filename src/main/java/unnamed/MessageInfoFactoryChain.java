/*
 * Puts several factories behind one interface. a(type) tries the first two in order and delegates
 * to the first whose b(type) is true, throwing UnsupportedOperationException if neither is.
 * b(type) is true if either of them is.
 */
package unnamed;

public final class MessageInfoFactoryChain implements fn9 {
    public final fn9[] factories;

    /**
     * Needs at least two factories; with fewer, the loops' indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    public MessageInfoFactoryChain(fn9... factoryArr) {
        this.factories = factoryArr;
    }

    @Override
    public final BannerItem a(Class messageType) {
        fn9[] messageInfoFactoryArr = this.factories;
        // Only the first two factories are consulted
        for (int i = 0; i < 2; i++) {
            fn9 messageInfoFactory = messageInfoFactoryArr[i];
            if (messageInfoFactory.b(messageType)) {
                return messageInfoFactory.a(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }

    @Override
    public final boolean b(Class messageType) {
        fn9[] messageInfoFactoryArr = this.factories;
        for (int i = 0; i < 2; i++) {
            if (messageInfoFactoryArr[i].b(messageType)) {
                return true;
            }
        }
        return false;
    }
}
