/*
 * Runnable that hands one event to the transport backend named in its context. On run it looks up
 * the backend in the dispatcher's registry. When the backend is found, it decorates the event, and
 * a ReflectiveArrayUpdater carrying the dispatcher, context and decorated event goes onto the
 * dispatcher's work queue. A missing backend or any exception ends in a logged warning. The
 * completion callback is fixed to the default one at construction.
 */
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.Objects;
import java.util.logging.Logger;

public final class EventScheduleTask implements Runnable {
    public final SubjectUpdateTask eventDispatcher;
    public final TransportContext backendRequest;
    public final TransportScheduleCallback completionHandler;
    public final EventInternal event;

    @Override // java.lang.Runnable
    public final void run() {
        SubjectUpdateTask subjectUpdateTask = this.eventDispatcher;
        TransportContext fetchRequest = this.backendRequest;
        TransportScheduleCallback completionHandler = this.completionHandler;
        EventInternal fetchCallback2 = this.event;
        Logger logger = SubjectUpdateTask.LOGGER;
        try {
            // The backend name from the context is the registry key.
            TransportBackend backend = subjectUpdateTask.backendRegistry.get(fetchRequest.getBackendName());
            if (backend == null) {
                String m = String.format("Transport backend '%s' is not registered", fetchRequest.getBackendName());
                SubjectUpdateTask.LOGGER.warning(m);
                new IllegalArgumentException(m);
            } else {
                // Only the decorated event is queued, not the raw one.
                subjectUpdateTask.workQueue.enqueue(new ReflectiveArrayUpdater(subjectUpdateTask, fetchRequest, backend.decorate(fetchCallback2)));
            }
            Objects.requireNonNull(completionHandler);
        } catch (Exception e) {
            // Lookup, decoration and enqueueing failures all land here, so run never throws to its
            // executor.
            SubjectUpdateTask.LOGGER.warning(StringBuilders.of("Error scheduling event ").append(e.getMessage()).toString());
            Objects.requireNonNull(completionHandler);
        }
    }

    public EventScheduleTask(SubjectUpdateTask eventDispatcher, TransportContext backendRequest, EventInternal event) {
        // Callers cannot supply their own callback; it is always ScheduleCallbacks.DEFAULT.
        TransportScheduleCallback completionHandler = ScheduleCallbacks.DEFAULT;
        this.eventDispatcher = eventDispatcher;
        this.backendRequest = backendRequest;
        this.completionHandler = completionHandler;
        this.event = event;
    }
}
