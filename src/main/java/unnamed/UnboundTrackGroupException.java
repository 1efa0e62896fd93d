package unnamed;

import java.io.IOException;

/**
 * IOException whose message is built around the mime type that could not be bound.
 */
public final class UnboundTrackGroupException extends IOException {
    public UnboundTrackGroupException(String str) {
        super(StringConcat.concat3("Unable to bind a sample queue to TrackGroup with mime type ", str, "."));
    }
}
