/*
 * Converts a Glide Resource holding Z into one holding R, using the given Options.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> resource2, Options options);
}
