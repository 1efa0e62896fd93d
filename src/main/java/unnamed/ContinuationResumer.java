package unnamed;

/**
 * Resumes the stored continuation with ct7.a whatever the cause, so the cause is never rethrown.
 */
public final class ContinuationResumer extends ViewModelBase {

    public final vq0<ct7> continuation;

    public ContinuationResumer(vq0<? super ct7> continuation) {
        this.continuation = (vq0<ct7>) continuation;
    }

    @Override
    public final void handle(Throwable cause) {
        vq0<ct7> continuation = this.continuation;
        continuation.resumeWith(ct7.a);
    }

    @Override
    public final Object invoke(Object obj) {
        handle((Throwable) obj);
        return ct7.a;
    }
}
