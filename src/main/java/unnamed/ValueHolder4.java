/*
 * Pairs a value with a Kodein TypeToken describing it; Value implements it as a holder compared
 * and hashed by both fields.
 */
package unnamed;

import org.kodein.type.TypeToken;
import kotlin.jvm.internal.Intrinsics;

public interface ValueHolder4<C> {
    /**
     * Constant 0, computed by calling begin() when the interface is initialized.
     */
    int begin = begin();

    final class Value<C> implements ValueHolder4<C> {
        public final TypeToken<? super C> type;
        public final C value;

        public Value(TypeToken<? super C> type, C value) {
            // The value must be non-null; the type may be null, which equals and hashCode allow.
            Intrinsics.checkNotNullParameter(value, "value");
            this.type = type;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Value) {
                Value other = (Value) obj;
                // Equal only to another Value whose type and value are both equal; areEqual
                // handles a null type.
                if (Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.value, other.value)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public TypeToken<? super C> getType() {
            return this.type;
        }

        @Override
        public C getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            int typeHash;
            TypeToken<? super C> type = this.type;
            int valueHash = 0;
            if (type != null) {
                // Uses TypeToken's computeHashCode rather than hashCode; a null type contributes
                // 0.
                typeHash = type.computeHashCode();
            } else {
                typeHash = 0;
            }
            // Combines as typeHash * 31 + valueHash; e.g. typeHash 2 and valueHash 5 give 67.
            int result = typeHash * 31;
            C value = this.value;
            if (value != null) {
                valueHash = value.hashCode();
            }
            return result + valueHash;
        }

        @Override
        public String toString() {
            return "Value(type=" + this.type + ", value=" + this.value + ")";
        }
    }

    static int begin() {
        return 0;
    }

    TypeToken<? super C> getType();

    C getValue();
}
