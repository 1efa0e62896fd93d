/*
 * Task listener that closes the frame reader it was built with when the task fails; success leaves
 * the reader open.
 */
package unnamed;

public final class CloseCallback implements ResultCallback<Void>
{
    public final SnapshotProducer imageFrameReader;

    public CloseCallback(SnapshotProducer imageFrameReader) {
        this.imageFrameReader = imageFrameReader;
    }

    @Override
    public final void onSuccess(Void result) {
    }

    @Override
    public final void onError(Throwable th) {
        imageFrameReader.close();
    }
}
