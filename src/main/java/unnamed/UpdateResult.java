/*
 * Immutable pair of a nullable result code and message, with equality, hash and string form all
 * based on those two values. The no-argument constructor leaves both null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateResult {
    public final Integer resultCode;
    public final String msg;

    public UpdateResult() {
        this(null, null);
    }

    public String toString() {
        // Example: resultCode 0 and msg "ok" print as UpdateResult(resultCode=0, msg=ok).
        return StringBuilderFactory.create("UpdateResult(resultCode=").append(resultCode).append(", msg=").append(msg).append(')').toString();
    }

    public UpdateResult(Integer resultCode, String msg) {
        this.resultCode = resultCode;
        this.msg = msg;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateResult)) {
            return false;
        } else {
            UpdateResult data = (UpdateResult) other;
            // areEqual treats two nulls as equal, so two no-argument instances are equal.
            if (!Intrinsics.areEqual(resultCode, data.resultCode)) {
                return false;
            } else if (!Intrinsics.areEqual(msg, data.msg)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = resultCode == null ? 0 : resultCode.hashCode();
        // A null field hashes as 0, so with both fields null the hash is 0, which stays consistent
        // with equals.
        result = result * 31 + (msg == null ? 0 : msg.hashCode());
        return result;
    }
}
