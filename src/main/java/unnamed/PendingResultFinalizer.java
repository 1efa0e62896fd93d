/*
 * On finalization, hands a field of the held pending result to a static method of
 * BasePendingResult, then runs the inherited finalization.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultFinalizer {
    public final BasePendingResult result;

    public PendingResultFinalizer(BasePendingResult basePendingResult) {
        this.result = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.f(this.result.f);
        super.finalize();
    }
}
