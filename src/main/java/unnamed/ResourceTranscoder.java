package unnamed;

/**
 * Converts a resource of type Z into one of type R, using the given options.
 */
public interface ResourceTranscoder<Z, R> {
    Resource2<R> transcode(Resource2<Z> resource2, Options options);
}
