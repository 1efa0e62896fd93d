/*
 * Must be initialised with a Context; report takes a string, a long and a string and returns a
 * boolean.
 */
package unnamed;

import android.content.Context;

public interface TrackingReporter {
    void init(Context context);

    boolean report(String str, long j, String str2);
}
