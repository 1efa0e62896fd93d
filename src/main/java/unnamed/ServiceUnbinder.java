/*
 * A ServiceTask that unbinds its ServiceConnector from the held service. It clears the connector's
 * bound flag, service and connection, and does nothing when no service is held.
 */
package unnamed;

public final class ServiceUnbinder extends ServiceTask {
    public final ServiceConnector owner;

    @Override
    public final void execute() {
        if (this.owner.service != null) {
            this.owner.logger.log(4, "Unbind from service.", new Object[0]);
            // The stored connection is used before the fields are cleared. Clearing them first
            // would pass null to unbindService.
            this.owner.context.unbindService(this.owner.connection);
            this.owner.bound = false;
            this.owner.service = null;
            this.owner.connection = null;
        }
    }

    public ServiceUnbinder(ServiceConnector serviceConnector) {
        super();
        this.owner = serviceConnector;
    }
}
