/*
 * A MessageBuilder seeded with a default ServiceProtoMessage, or with DispatcherProvider's default
 * instance when given a CloudAccountHelper.
 */
package unnamed;

public final class ShelfLoader extends MessageBuilder implements MessageInfoProvider {
    public ShelfLoader() {
        super(ServiceProtoMessage.getDefaultInstance());
    }

    public ShelfLoader(CloudAccountHelper cloudAccountHelper) {
        super(DispatcherProvider.getDefaultInstance());
    }
}
