package unnamed;

import java.util.Objects;
import java.util.logging.Logger;

public final class EventScheduleTask implements Runnable {
    public final SubjectUpdateTask eventDispatcher;
    public final FetchRequest backendRequest;
    public final ScheduleCallback completionHandler;
    public final FetchCallback2 event;

    @Override // java.lang.Runnable
    public final void run() {
        SubjectUpdateTask subjectUpdateTask = this.eventDispatcher;
        FetchRequest fetchRequest = this.backendRequest;
        ScheduleCallback completionHandler = this.completionHandler;
        FetchCallback2 fetchCallback2 = this.event;
        Logger logger = SubjectUpdateTask.LOGGER;
        try {
            BackendHandle backend = subjectUpdateTask.backendRegistry.get(fetchRequest.getBackendName());
            // An unregistered backend name is only logged as a warning. Nothing is enqueued and
            // run returns normally.
            if (backend == null) {
                String m = String.format("Transport backend '%s' is not registered", fetchRequest.getBackendName());
                SubjectUpdateTask.LOGGER.warning(m);
                new IllegalArgumentException(m);
            } else {
                // The backend decorates the callback before it is queued, so the updater sees the
                // decorated form.
                subjectUpdateTask.workQueue.enqueue(new ReflectiveArrayUpdater(subjectUpdateTask, fetchRequest, backend.decorate(fetchCallback2)));
            }
            Objects.requireNonNull(completionHandler);
        } catch (Exception e) {
            SubjectUpdateTask.LOGGER.warning(StringBuilders.of("Error scheduling event ").append(e.getMessage()).toString());
            Objects.requireNonNull(completionHandler);
        }
    }

    public EventScheduleTask(SubjectUpdateTask eventDispatcher, FetchRequest backendRequest, FetchCallback2 event) {
        // The completion handler is always the default, because callers cannot pass one.
        ScheduleCallback completionHandler = ScheduleCallbacks.DEFAULT;
        this.eventDispatcher = eventDispatcher;
        this.backendRequest = backendRequest;
        this.completionHandler = completionHandler;
        this.event = event;
    }
}
