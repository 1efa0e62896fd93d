package unnamed;

import kotlin.jvm.functions.Function2;
import android.net.Uri;

import com.google.android.exoplayer2.metadata.Metadata;
import com.hihonor.updater.installsdk.api.ResultCallback;

import java.util.Map;
import com.google.android.exoplayer2.Player;

/**
 * binderId selects how record is read. Kind 1 treats it as Metadata. buildExtractors expects a
 * Skeleton, invokeListener a PlayerImpl and onCall a Function2, so each instance serves only
 * the role matching its record.
 */
public final class CallbackAdapter implements ListenerGroup.FinishedEvent, ListenerGroup.Event, UriResolver, ResultCallback {

    private final int binderId;

    private final Object record;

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

    public CallbackAdapter(Object target, int kind) {
        binderId = kind;
        record = target;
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

    @Override
    public final void onCall(int resultCode, String statusMessage) {
        Function2 callback = (Function2) this.record;
        // A null callback drops the result silently.
        if (callback != null) {
            callback.invoke(resultCode, statusMessage);
        }
    }
}
