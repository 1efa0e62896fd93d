/*
 * Immutable holder of a start index and an end index, paired with a RangeConfig.
 */
package unnamed;

public final class IndexRange {
    public final int start;
    public final int end;
    public final RangeConfig config;
    public IndexRange(int start, int end, RangeConfig config){
        this.start = start;
        this.end = end;
        this.config = config;
    }

}
