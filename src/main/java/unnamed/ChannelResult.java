/*
 * Wraps one value that is either a plain element or a Failed marker, and the Closed subclass of
 * Failed also carries the exception that ended the channel. Equality and hash code go by the
 * wrapped value, and Closed compares by its exception. As a result, two results holding Closed
 * with equal exceptions are equal. toString prints a Closed as itself and anything else as
 * Value(...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelResult<T> {

    /**
     * Shared marker for a failed result that carries no exception.
     */
    public static final Failed FAILED = new Failed();

    public final Object value;

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // A bare Failed is not a Closed, so a result holding FAILED prints as "Value(Failed)".
        if (obj instanceof Closed) {
            return obj.toString();
        }
        return "Value(" + obj + ')';
    }

    public ChannelResult(Object obj) {
        this.value = obj;
    }

    /**
     * Takes the raw value, not a ChannelResult. Returns null for anything that is not a Closed, and for
     * a Closed built with a null exception.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        Closed closed = obj instanceof Closed ? (Closed) obj : null;
        return closed != null ? closed.exception : null;
    }

    public static class Failed {
        @Override
        public String toString() {
            return "Failed";
        }
    }

    public static final class Closed extends Failed {
        public final Throwable exception;

        @Override
        public final String toString() {
            return new StringBuilder("Closed(").append(this.exception).append(')').toString();
        }

        public Closed(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object obj) {
            // Two Closed values whose exceptions are both null are equal.
            return (obj instanceof Closed) && Intrinsics.areEqual(this.exception, ((Closed) obj).exception);
        }

        @Override
        public final int hashCode() {
            Throwable exception = this.exception;
            if (exception != null) {
                return exception.hashCode();
            }
            return 0;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ChannelResult) && Intrinsics.areEqual(this.value, ((ChannelResult) obj).value);
    }
}
