/*
 * Abstract callback with an onResult method that takes one object and an onComplete method that
 * takes no arguments.
 */
package unnamed;

import android.annotation.SuppressLint;

public abstract class ResultCallback11<I> {
    public abstract void onComplete();

    public abstract void onResult(@SuppressLint("UnknownNullness") Object input);
}
