/*
 * Describes how to launch an activity for a typed input and turn its result back into a typed
 * output. createIntent builds the launch intent, and parseResult converts the returned code and
 * intent. createSynchronousResult gives a subclass the option of answering without a launch.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {

    /**
     * Wraps a value that is available at once, without starting an activity.
     */
    public static final class SynchronousResult<T> {
        @SuppressLint({"UnknownNullness"})
        public final T value;

        public SynchronousResult(@SuppressLint({"UnknownNullness"}) T t) {
            this.value = t;
        }
    }

    public abstract Intent createIntent(Context context, @SuppressLint({"UnknownNullness"}) I input);

    /**
     * Returns null unless a subclass overrides it with a ready value for this input.
     */
    public SynchronousResult<O> createSynchronousResult(Context context, @SuppressLint({"UnknownNullness"}) I input) {
        return null;
    }

    @SuppressLint({"UnknownNullness"})
    public abstract O parseResult(int resultCode, Intent intent);
}
