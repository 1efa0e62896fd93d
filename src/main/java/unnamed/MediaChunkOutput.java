/*
 * Routes a track type to its output by matching it against parallel arrays of track types and
 * outputs.
 */
package unnamed;

public final class MediaChunkOutput implements CallbackContracts.Callback2 {
    public final int[] trackTypes;
    public final ChunkTrackOutput[] trackOutputs;

    public MediaChunkOutput(int[] trackTypes, ChunkTrackOutput[] trackOutputs) {
        this.trackTypes = trackTypes;
        this.trackOutputs = trackOutputs;
    }

    @Override
    public final SampleTrackOutput getOutput(int type) {
        // Linear scan: the first matching index wins, so duplicate types resolve to the earlier
        // output; trackOutputs must be at least as long as trackTypes.
        int index = 0;
        while (true) {
            int[] types = this.trackTypes;
            if (index >= types.length) {
                // An unknown type is logged and gets a new BufferedStreamReader rather than an
                // exception.
                Logger.w("BaseMediaChunkOutput", "Unmatched track of type: " + type);
                return new BufferedStreamReader();
            } else if (type == types[index]) {
                return this.trackOutputs[index];
            } else {
                index++;
            }
        }
    }
}
