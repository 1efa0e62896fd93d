/*
 * Holder that keeps either a plain success value or a Failure wrapping a Throwable in one field.
 * exceptionOrNull looks at a raw stored value and gives the Throwable only for a Failure. equals,
 * hashCode and toString pass through to the stored value, so two results are equal exactly when
 * their values are. A failure prints as Failure(...), not Success(...).
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            // Rejecting a null here lets hashCode call exception.hashCode with no null check.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object obj) {
            return (obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilderFactory.newBuilder("Failure(").append(this.exception).append(')').toString();
        }
    }

    @Override
    public boolean equals(Object obj) {
        Object obj2 = this.value;
        return (obj instanceof Result) && Intrinsics.areEqual(obj2, ((Result) obj).value);
    }

    @Override
    public int hashCode() {
        Object obj = this.value;
        // A null success value hashes to 0 and does not throw.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public String toString() {
        Object obj = this.value;
        if (obj instanceof Failure) {
            return obj.toString();
        }
        return "Success(" + obj + ")";
    }
}
