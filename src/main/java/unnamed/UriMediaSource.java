/*
 * Media source for one item read from a single URI. The constructor builds the media item, the
 * sample format and the data spec once from the request, and every period created reuses them.
 * Preparing only stores the transfer listener and publishes a fixed single-period timeline, so
 * there is no source info to refresh or fail on. Each period gets its own event dispatcher and is
 * released by releasing its loader.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.TransferListener;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.BaseMediaSource;

public final class UriMediaSource extends BaseMediaSource {

    public final LoadErrorHandlingPolicy loadErrorPolicy;
    public final SingleTimeline timeline2;
    public final StreamDataSource.Factory dataSourceFactory;
    public TransferListener transferListener2;
    public final boolean useCache;
    public final MediaItem mediaItem;

    @Override
    public final void prepareSourceInternal(TransferListener mediaTransferListener) {
        // Stored for periods created later, so createPeriod must follow this call or its periods
        // receive a null listener.
        this.transferListener2 = mediaTransferListener;
        refreshSourceInfo(this.timeline2);
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        ((UriMediaPeriod) mediaPeriod).loader.release(null);
    }

    @Override
    public final void releaseSourceInternal() {
    }

    @Override
    public final MediaItem getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final MediaPeriod createPeriod(MediaSource.MediaPeriodId mediaPeriodId, Allocator allocator, long positionUs) {
        // The period start position and allocator are ignored; every period reads the whole URI
        // with the same format, policy and cache setting.
        return new UriMediaPeriod(this.dataSpec, this.dataSourceFactory, this.transferListener2, this.format, this.timeUs, this.loadErrorPolicy, createEventDispatcher(mediaPeriodId), this.useCache);
    }


    public final DataSpec dataSpec;
    public final Format format;
    public final long timeUs;
    public UriMediaSource(MediaItem.MediaItemRequest mediaItemRequest, StreamDataSource.Factory factory, LoadErrorHandlingPolicy loadErrorPolicy, boolean useCache) {
        this.dataSourceFactory = factory;
        // marks an unset time
        this.timeUs = -9223372036854775807L;
        this.loadErrorPolicy = loadErrorPolicy;
        this.useCache = useCache;
        
        MediaItem.MediaItemBuilder mediaItemBuilder = new MediaItem.MediaItemBuilder();
        // The item's own URI is left empty; the request URI survives as the media id and as the
        // item's single request.
        mediaItemBuilder.uri = Uri.EMPTY;
        String uri = mediaItemRequest.uri.toString();
        Objects.requireNonNull(uri);
        mediaItemBuilder.mediaId = uri;
        mediaItemBuilder.requests = com.google.common.collect.e.x(com.google.common.collect.e.A(mediaItemRequest));
        mediaItemBuilder.tag = null;
        this.mediaItem = mediaItemBuilder.build();

        Format.FormatBuilder formatBuilder2 = new Format.FormatBuilder();
        String str = mediaItemRequest.mimeType;
        // A missing MIME type falls back to text/x-unknown; the other request fields are copied
        // over unchanged.
        formatBuilder2.sampleMimeType = str == null ? "text/x-unknown" : str;
        formatBuilder2.language = mediaItemRequest.language;
        formatBuilder2.selectionFlags = mediaItemRequest.selectionFlags;
        formatBuilder2.roleFlags = mediaItemRequest.roleFlags;
        formatBuilder2.label = mediaItemRequest.label;
        String str2 = mediaItemRequest.id;
        formatBuilder2.id = str2 != null ? str2 : null;
        this.format = new Format(formatBuilder2);

        Map<String, String> emptyMap = Collections.emptyMap();
        Uri uri2 = mediaItemRequest.uri;
        // Fails fast when the request has no URI.
        SystemUtils2.checkStateNotNullWithMessage(uri2, "The uri must be set.");
        // Reads from position 0 with length -1, meaning unset, so the whole resource is requested.
        DataSpec useStaticInfo = new DataSpec(uri2, 0L, 1, null, emptyMap, 0L, -1L, null, 1, null);
        this.dataSpec = useStaticInfo;

        // The timeline wraps this source's media item, so the player reports the same item that
        // getMediaItem returns.
        this.timeline2 = new SingleTimeline(-9223372036854775807L, true, false, this.mediaItem);
    }
}
