/*
 * DataListener subclass that overrides reset and the capture result and failure callbacks; none of
 * the three returns normally.
 */
package unnamed;

public final class StubImpl extends DataListener {

    @Override
    public final void reset() {
        throw null;
    }

    @Override
    public final void onCaptureResult(CaptureResultHolder captureResultHolder) {
        throw null;
    }

    @Override
    public final void onCaptureFailure(CaptureFailureInfo captureFailureInfo) {
        throw null;
    }
}
