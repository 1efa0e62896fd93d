package unnamed;

/**
 * This is an immutable holder. Nothing checks that startUs ≤ endUs.
 */
public final class ClipRange {
    public final ps0 source;

    public final long startUs;

    public final long endUs;

    public ClipRange(ps0 source, long startUs, long endUs) {
        this.source = source;
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
