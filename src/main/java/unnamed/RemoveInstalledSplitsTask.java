/*
 * Background task that removes the named splits from a loader's storage and reports each removal.
 */
package unnamed;

import android.util.Log;

import java.util.Set;

public final class RemoveInstalledSplitsTask implements Runnable {
    public final SplitLoader splitLoader;
    public final Set splitNames;

    public RemoveInstalledSplitsTask(SplitLoader splitLoader, Set set) {
        this.splitLoader = splitLoader;
        this.splitNames = set;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The loop sits inside the try, so one failing removal logs an error and skips every name
        // after it; nothing is rethrown.
        try {
            for (String str : (Set<String>) this.splitNames) {
                SplitCompatHelper.reportRemoval(this.splitLoader.storage.remove(str));
            }
        } catch (Exception e) {
            Log.e("SplitCompat", "Failed to remove from splitcompat storage split that is already installed", e);
        }
    }
}
