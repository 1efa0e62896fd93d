/*
 * Callback that hands the captured holder's this$0 to the ContentHandler argument through
 * attachOwner, then returns a new value from that owner's typeFactory.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InvokeDelegate implements Function1 {
    public final CaptureHolder captured;

    public InvokeDelegate(CaptureHolder captureHolder) {
        this.captured = captureHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ContentHandler) obj).attachOwner(this.captured.this$0);
        return (TypeBase) this.captured.this$0.typeFactory.invoke();
    }
}
