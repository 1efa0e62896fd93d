/*
 * An immutable copy of five fields of a ServiceRequestState, compared by value. equals checks the
 * fields in the same slot order that hashCode hashes them, with null placeholders in slots two and
 * four. Keeping that order in both methods keeps equal snapshots with equal hash codes.
 */
package unnamed;

import java.util.Arrays;

public final class SettingsSnapshot {
    public final RequestSource identifier;
    public final Boolean enabled;
    public final CardKey payload;
    public final ImmutableList2 primaryDelay;
    public final ImmutableList2 secondaryDelay;

    /**
     * The fields are read once at construction, so later changes to the state's fields are not
     * reflected.
     */
    public SettingsSnapshot(ServiceRequestState serviceRequestState) {
        this.identifier = serviceRequestState.session;
        this.enabled = serviceRequestState.enabled;
        this.payload = serviceRequestState.config;
        this.primaryDelay = serviceRequestState.primaryCallback;
        this.secondaryDelay = serviceRequestState.secondaryCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SettingsSnapshot)) {
            return false;
        }
        SettingsSnapshot settingsSnapshot = (SettingsSnapshot) obj;
        // Every pair must match for equality, so the result is decided by the five copied fields.
        return ObjectEquality.equal(this.identifier, settingsSnapshot.identifier) && ObjectEquality.equal(null, null) && ObjectEquality.equal(this.enabled, settingsSnapshot.enabled) && ObjectEquality.equal(null, null) && ObjectEquality.equal(this.payload, settingsSnapshot.payload) && ObjectEquality.equal(this.primaryDelay, settingsSnapshot.primaryDelay) && ObjectEquality.equal(this.secondaryDelay, settingsSnapshot.secondaryDelay);
    }

    @Override
    public final int hashCode() {
        // Seven slots in the same order as equals; each null slot adds the same fixed term to
        // every snapshot's hash.
        return Arrays.hashCode(new Object[]{this.identifier, null, this.enabled, null, this.payload, this.primaryDelay, this.secondaryDelay});
    }
}
