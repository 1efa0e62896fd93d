/*
 * Runnable that hands the consumer a new PlayerMessage built from code 4 and the stored surface
 * each time it runs.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceConsumerTask implements Runnable {
    public final ValueConsumer2 consumer;
    public final Surface surface;

    public SurfaceConsumerTask(ValueConsumer2 valueConsumer2, Surface surface) {
        this.consumer = valueConsumer2;
        this.surface = surface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.consumer.accept(new PlayerMessage(4, this.surface));
    }
}
