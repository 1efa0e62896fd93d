/*
 * Runnable that, when run, hands a new ProviderHostTask for its host to the host's executor.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

    public final ProviderHost owner;

    @Override
    public final void run() {
        ProviderHost host = this.owner;
        host.executor.execute(new ProviderHostTask(host));
    }

    public DispatchRunnable(ProviderHost host) {
        this.owner = host;
    }

}
