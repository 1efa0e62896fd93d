/*
 * Immutable value holder for a completed continuation: a result plus optional cancel handler,
 * cancellation callback, idempotent-resume token and cancel cause. The mask constructor and
 * copy$default fill in fields from bit flags. equals and hashCode compare every field, with
 * null-aware equality.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedContinuation {
    public final Object result;
    public final SharedBaseComponent cancelHandler;
    public final Function1<Throwable, Unit> onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Bit 1 is never consulted, so result always passes through. Bits 2, 4, 8 and 16 replace
     * cancelHandler, onCancellation, idempotentResume and cancelCause with null; for example, mask
     * 6 nulls the handler and callback and keeps the rest.
     */
    public CompletedContinuation(Object result, SharedBaseComponent cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause, int mask) {
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, (mask & 8) != 0 ? null : idempotentResume, (mask & 16) != 0 ? null : cancelCause);
    }

    @Override
    public final String toString() {
        StringBuilder sbCreate = StringBuilderFactory.create("CompletedContinuation(result=");
        sbCreate.append(this.result);
        sbCreate.append(", cancelHandler=");
        sbCreate.append(this.cancelHandler);
        sbCreate.append(", onCancellation=");
        sbCreate.append(this.onCancellation);
        sbCreate.append(", idempotentResume=");
        sbCreate.append(this.idempotentResume);
        sbCreate.append(", cancelCause=");
        sbCreate.append(this.cancelCause);
        sbCreate.append(')');
        return sbCreate.toString();
    }

    public CompletedContinuation(Object result, SharedBaseComponent cancelHandler, Function1<? super Throwable, Unit> onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * The bits do not all mean the same thing. For result, onCancellation and idempotentResume, a
     * set bit keeps the source value and a clear bit gives null. For cancelHandler and
     * cancelCause, a set bit keeps the source value and a clear bit uses the passed argument. For
     * example, mask 30 keeps everything except result, which becomes null.
     */
    public static CompletedContinuation copy$default(CompletedContinuation completedContinuation, SharedBaseComponent cancelHandler, Throwable cancelCause, int mask) {
        Object result = (mask & 1) != 0 ? completedContinuation.result : null;
        if ((mask & 2) != 0) {
            cancelHandler = completedContinuation.cancelHandler;
        }
        Function1<Throwable, Unit> onCancellation = (mask & 4) != 0 ? completedContinuation.onCancellation : null;
        Object idempotentResume = (mask & 8) != 0 ? completedContinuation.idempotentResume : null;
        if ((mask & 16) != 0) {
            cancelCause = completedContinuation.cancelCause;
        }
        // Throws NullPointerException for a null source even when every mask bit is clear and no
        // field was read.
        completedContinuation.getClass();
        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) other;
        // Two instances are equal only when all five fields match; null equals null.
        return Intrinsics.areEqual(this.result, completedContinuation.result) && Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler) && Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation) && Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume) && Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object result = this.result;
        // Standard 31-multiplier fold with 0 for null fields. For example, if result hashes to 5
        // and all other fields are null, the hash is 5 × 31⁴ = 4617605.
        int iHashCode = (result == null ? 0 : result.hashCode()) * 31;
        SharedBaseComponent cancelHandler = this.cancelHandler;
        int iHashCode2 = (iHashCode + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        Function1<Throwable, Unit> onCancellation = this.onCancellation;
        int iHashCode3 = (iHashCode2 + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
        Object idempotentResume = this.idempotentResume;
        int iHashCode4 = (iHashCode3 + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
        Throwable cancelCause = this.cancelCause;
        return iHashCode4 + (cancelCause != null ? cancelCause.hashCode() : 0);
    }
}
