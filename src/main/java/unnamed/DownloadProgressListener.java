package unnamed;

public interface DownloadProgressListener extends DownloadTask.Listener {
    void onComplete();

    void onProgress(DownloadTask downloadTask, long progress);
}
