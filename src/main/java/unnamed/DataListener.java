/*
 * Listener base whose start, bind and unbind hooks do nothing, so subclasses override just the
 * ones they need.
 */
package unnamed;

public abstract class DataListener {

        public void onStart() {
            // no-op
        }

        public void onBind(final CaptureResultHolder data) {
            // no-op
        }

        public void onUnbind(final DataHolder data) {
            // no-op
        }
    }
