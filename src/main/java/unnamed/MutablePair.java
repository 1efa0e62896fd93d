/*
 * Mutable pair of two values of the same type, compared, hashed and printed by both elements.
 */
package unnamed;

public final class MutablePair<T> {
    public T first;
    public T second;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MutablePair)) {
            return false;
        }
        MutablePair<?> pair = (MutablePair<?>) obj;
        Object otherFirst = pair.first;
        T ownFirst = this.first;
        // Elements match when both are null, the same object, or equal by the other pair's equals;
        // a pair never equals an object that is not a MutablePair.
        if (!(otherFirst == ownFirst || (otherFirst != null && otherFirst.equals(ownFirst)))) {
            return false;
        }
        Object otherSecond = pair.second;
        T ownSecond = this.second;
        if (otherSecond != ownSecond && (otherSecond == null || !otherSecond.equals(ownSecond))) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderFactory.create("Pair{");
        sb.append(String.valueOf(this.first));
        sb.append(" ");
        sb.append(String.valueOf(this.second));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        T ownFirst = this.first;
        int secondHash = 0;
        int hashCode = ownFirst == null ? 0 : ownFirst.hashCode();
        T ownSecond = this.second;
        if (ownSecond != null) {
            secondHash = ownSecond.hashCode();
        }
        // XOR of the element hashes, with 0 for null. A pair whose two elements are equal, such as
        // ("a", "a"), hashes to 0.
        return hashCode ^ secondHash;
    }
}
