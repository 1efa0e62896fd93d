/*
 * Immutable record of per-slot types and values plus a converter and extra object, with per-index
 * comparison against another record.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

/**
 * Types and values are read by the same index, so both arrays are expected to cover at least count
 * slots.
 */
public final class ResolvedArgs {
    public final Object extra;
    public final om7 converter;

    public final int count;
    public final SlotConfig[] types;
    public final yp1[] values;

    public ResolvedArgs(SlotConfig[] types, yp1[] values, om7 converter, Object extra) {
        this.types = types;
        // The shallow clone keeps later writes to the caller's array from changing this record,
        // but the elements themselves are shared.
        this.values = (yp1[]) values.clone();
        this.converter = converter;
        this.extra = extra;
        // count follows the types array, not the values array.
        this.count = types.length;
    }

    /**
     * Returns true only when both the type and the value at index i are equal by null-safe equals;
     * a null other record gives false. An index outside either array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final boolean matchesAt(ResolvedArgs resolvedArgs, int i) {
        if (resolvedArgs == null) {
            return false;
        }
        SlotConfig[] ownTypes = this.types;
        if (!Util.areEqual((Object) ownTypes[i], (Object) resolvedArgs.types[i]) || !Util.areEqual((Object) this.values[i], (Object) resolvedArgs.values[i])) {
            return false;
        }
        return true;
    }

    /**
     * A slot counts as typed exactly when its types entry is non-null.
     */
    public final boolean hasTypeAt(int i) {
        if (this.types[i] != null) {
            return true;
        }
        return false;
    }
}
