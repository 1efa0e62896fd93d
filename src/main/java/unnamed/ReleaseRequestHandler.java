/*
 * Queues b20 with the callback on the owner's executor c and returns a label that carries the next
 * value of the owner's counter m.
 */
package unnamed;

public final class ReleaseRequestHandler implements r00.c {
    public final g20 owner;

    @Override
    public final Object b(r00.a callback) {
        final g20 taskHolder = this.owner;
        taskHolder.c.execute(new b20(taskHolder, callback, 0));
        return "Release[request=" + taskHolder.m.getAndIncrement() + "]";
    }

    public ReleaseRequestHandler(g20 taskHolder) {
        this.owner = taskHolder;
    }
}
