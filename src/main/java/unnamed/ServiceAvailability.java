/*
 * Records once, at construction, whether ModelFactory produced a non-null DefaultImpl.
 */
package unnamed;

public final class ServiceAvailability {
    public final boolean serviceAvailable;

    public ServiceAvailability() {
        this.serviceAvailable = (DefaultImpl) ModelFactory.create(DefaultImpl.class) != null;
    }
}
