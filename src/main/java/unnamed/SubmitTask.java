/*
 * Sends the file storage's pack states to the state updater's service. It then attaches a success
 * listener built around the file storage and a shared failure listener, both run on the owner's
 * executor. requireNonNull fails fast if fileStorage is null.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SubmitTask implements Runnable {
    public final AssetPackManager owner;

    public SubmitTask(AssetPackManager assetPackManager) {
        this.owner = assetPackManager;
    }

    @Override
    public final void run() {
        AssetPackManager assetPackManager = this.owner;
        Task task = assetPackManager.stateUpdater.getService().requestStates(assetPackManager.fileStorage.getPackStates());
        Executor executor = assetPackManager.executorProvider.getExecutor();
        AssetPackStorage fileStorage = assetPackManager.fileStorage;
        Objects.requireNonNull(fileStorage);
        task.addOnSuccessListener(executor, new CompositeClock(fileStorage));
        task.addOnFailureListener(assetPackManager.executorProvider.getExecutor(), RecommendAppEntity.placeholder);
    }
}
