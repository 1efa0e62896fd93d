// Holds CallbackAdapter's uncalled library-copy members (player event/extractor roles), moved verbatim; this file stays out of the build.
// Its class line was: public final class CallbackAdapter implements ListenerGroup.FinishedEvent, ListenerGroup.Event, UriResolver, ResultCallback {
package unnamed;

final class CallbackAdapterUnused {
    @Override
    public final void invoke(Object callback) {
        switch (binderId) {
            case 1:
                {
                    Metadata metadata = (Metadata) this.record;
                    ((Player.Listener) callback).onMetadata(metadata);
                    return;
                }
            // Every kind other than 1 goes to WindowDataSource.notifyEvent.
            default:
                ((WindowDataSource) callback).notifyEvent();
                return;
        }
    }

    public final MediaExtractor[] buildExtractors() {
        Skeleton format = (Skeleton) this.record;
        MediaExtractor[] extractors = new MediaExtractor[1];
        ExtractorSelector selector = ExtractorSelector.INSTANCE;
        // Always returns a one-element array. It holds the selector's extractor when the format is
        // supported, otherwise the fallback.
        extractors[0] = selector.supports(format) ? new ExtractorWrapper(selector.create(format), format)
                : new ExtractorFactory.Fallback(format);
        return extractors;
    }

    @Override
    public final void invokeListener(Object callback, PlayerEvents events) {
        PlayerImpl player = (PlayerImpl) this.record;
        ((Player.Listener) callback).onEvents(player.state, new Player.Events(events));
    }

    @Override
    public final MediaExtractor[] resolve(Uri uri, Map map) {
        // The uri and headers are ignored; the result depends only on record.
        return buildExtractors();
    }

}
