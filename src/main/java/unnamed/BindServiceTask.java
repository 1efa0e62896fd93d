/*
 * Runs a wrapped task against a shared service binder and binds first when needed. A task that
 * arrives before the service is connected is queued in the binder's pending list. If the bind call
 * fails, every queued task fails and the queue is discarded.
 */
package unnamed;

import java.util.ArrayList;

public final class BindServiceTask extends ServiceTask {
    public final ServiceTask task;
    public final ServiceBinder binder;

    public BindServiceTask(ServiceBinder binder, TaskCompletionHolder completionHolder, ServiceTask task) {
        super(completionHolder);
        this.binder = binder;
        this.task = task;
    }

    @Override // unnamed.ServiceTask
    public final void execute() {
        ServiceBinder binder = this.binder;
        ServiceTask task = this.task;
        if (binder.service == null && !binder.bindingStarted) {
            binder.logger.log(4, "Initiate binding to the service.", new Object[0]);
            binder.pendingTasks.add(task);
            BinderConnection connection = new BinderConnection(binder);
            binder.connection = connection;
            binder.bindingStarted = true;
            // When bindService returns false, every queued task, including this one, gets
            // ServiceUnavailableException, and the queue is emptied so that none of them runs
            // later.
            if (!binder.context.bindService(binder.bindIntent, connection, 1)) {
                binder.logger.log(4, "Failed to bind to the service.", new Object[0]);
                binder.bindingStarted = false;
                for (ServiceTask pending : (ArrayList<ServiceTask>) binder.pendingTasks) {
                    pending.fail(new ServiceUnavailableException());
                }
                binder.pendingTasks.clear();
            }
        } else if (binder.bindingStarted) {
            binder.logger.log(4, "Waiting to bind to the service.", new Object[0]);
            binder.pendingTasks.add(task);
        } else {
            // The service is already bound, so the task runs right away.
            task.run();
        }
    }
}
