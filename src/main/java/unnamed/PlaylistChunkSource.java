/*
 * Plans segment and key loading for a set of variant playlists. The constructor groups the variant
 * formats into one track group, creates separate media and key data sources from one factory, and
 * starts an adaptive selection over variants without role flag 0x4000. createMediaChunkIterators
 * calls getSegmentPosition to find where loading resumes in each selected variant's snapshot and
 * wraps the remaining segments and parts in iterators. checkChunkState compares an already loaded
 * part against the current snapshot. createEncryptionKeyChunk builds a key-fetching chunk only
 * when the key cache lacks the key.
 */
package unnamed;

import com.google.android.exoplayer2.source.chunk.Chunk;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.DataChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class PlaylistChunkSource {
    public final ChunkExtractorFactory chunkExtractorFactory;
    public final DataSource mediaDataSource;
    public final PlaylistTracker playlistTracker;
    public final Uri[] playlistUris;
    public final DrmSession[] formats;
    public final TrackGroup trackGroup;
    public TrackSelection trackSelection;

    public final TimestampAdjuster timestampAdjuster;
    public final List<DrmSession> formatList;
    public final EventDispatcher eventDispatcher;
    public final DataSource keyDataSource;
    /**
     * Starts at -9223372036854775807, the same sentinel compared against partTargetDurationUs in
     * createMediaChunkIterators.
     */
    public long startTimeUs;
    public boolean isPlaylistStale;

    @Nullable
    public Uri keyUri;
    @Nullable
    public Encryption encryptionKey;

    /**
     * Caches key bytes by URI; createEncryptionKeyChunk checks its pool before building a key
     * chunk.
     */
    public final EncryptionKeyCache encryptionKeyCache;
    /**
     * Starts empty and is passed as the buffer argument of every key chunk.
     */
    public byte[] keyIv;
    /**
     * When set, getSegmentPosition resumes from the requested load position rather than from the
     * end of the previous chunk.
     */
    public boolean shouldUseChunkStart;
    public boolean hasPendingRetry;

    public PlaylistChunkSource(ChunkExtractorFactory chunkExtractorFactory, PlaylistTracker playlistTracker,
                               Uri[] playlistUris, DrmSession[] formats,
                               NoOfferAtomicInteger dataSourceFactory, TransferListener transferListener,
                               TimestampAdjuster timestampAdjuster, List<DrmSession> formatList,
                               EventDispatcher eventDispatcher) {
        this.chunkExtractorFactory = chunkExtractorFactory;
        this.playlistTracker = playlistTracker;
        this.playlistUris = playlistUris;
        this.formats = formats;
        this.timestampAdjuster = timestampAdjuster;
        this.formatList = formatList;
        this.eventDispatcher = eventDispatcher;

        encryptionKeyCache = new EncryptionKeyCache();
        keyIv = ArrayUtils.EMPTY_BYTE_ARRAY;
        startTimeUs = -9223372036854775807L;
        // Media and keys use two separate sources from the same factory; only the media source
        // gets the transfer listener.
        mediaDataSource = dataSourceFactory.createDataSource();
        if (transferListener != null) {
            mediaDataSource.addTransferListener(transferListener);
        }
        keyDataSource = dataSourceFactory.createDataSource();

        trackGroup = new TrackGroup("", formats);
        ArrayList<Integer> variantTracks = new ArrayList<>();
        // The loop indexes formats by playlist index, so formats needs at least
        // playlistUris.length entries. Variants with role flag 0x4000 stay in the track group,
        // keeping indices aligned with playlistUris, but are left out of the selection.
        for (int i = 0; i < playlistUris.length; ++i) {
            if ((formats[i].roleFlags & 0x4000) == 0) {
                variantTracks.add(i);
            }
        }
        // AdaptiveTrackSelection reads tracks[0], so at least one variant must pass the filter
        // above.
        trackSelection = new AdaptiveTrackSelection(trackGroup, Ints.toArray(variantTracks));
    }

    /**
     * Returns one iterator per selected track, in selection order. A track whose playlist snapshot
     * is not valid gets MediaChunkIterator.EMPTY. Any other track gets an iterator over everything
     * from its resume position to the end of the snapshot, with times shifted by the snapshot's
     * offset from the tracker's initial start time.
     */
    public final MediaChunkIterator[] createMediaChunkIterators(@Nullable PlaylistChunk previousChunk, long loadPositionUs) {
        // -1 when there is no previous chunk, so every track then counts as a switch.
        int oldTrackIndex = previousChunk == null ? -1 : trackGroup.indexOf(previousChunk.trackFormat);
        int length = trackSelection.length();
        MediaChunkIterator[] chunkIterators = new MediaChunkIterator[length];
        for (int i = 0; i < length; i++) {
            int trackIndex = trackSelection.getIndexInTrackGroup(i);
            Uri playlistUri = playlistUris[trackIndex];
            if (!playlistTracker.isSnapshotValid(playlistUri)) {
                chunkIterators[i] = MediaChunkIterator.EMPTY;
            } else {
                HlsMediaPlaylist playlist = playlistTracker.getPlaylistSnapshot(playlistUri, false);
                Objects.requireNonNull(playlist);
                long startOffsetUs = playlist.absoluteStartTimeUs - playlistTracker.getInitialStartTimeUs();
                Pair<Long, Integer> segmentPosition = getSegmentPosition(previousChunk, trackIndex != oldTrackIndex,
                        playlist, startOffsetUs, loadPositionUs);
                long chunkIndex = segmentPosition.first.longValue();
                int partIndex = segmentPosition.second.intValue();
                // The playlist's startTimeUs serves as its first segment number here: subtracting
                // it from the absolute number gives a list index. For example, 105 minus 100 gives
                // segment 5.
                int segmentIndex = (int) (chunkIndex - playlist.startTimeUs);
                List segmentBases;
                // An index equal to segments.size() is allowed: no full segment remains, but
                // trailing parts may still follow. A negative or larger index gives an empty list.
                if (segmentIndex >= 0 && playlist.segments.size() >= segmentIndex) {
                    // Remaining segments and parts from the given position on.
                    ArrayList segmentBaseList = new ArrayList<>();
                    if (segmentIndex < playlist.segments.size()) {
                        // A part index means the current segment is partly consumed. Index 0 adds
                        // the whole segment, and a valid larger index adds only its remaining
                        // parts. In both cases the full-segment copy starts at the next segment.
                        // For example, part 2 of a segment with 4 parts adds parts 2 and 3.
                        if (partIndex != -1) {
                            HlsMediaPlaylist.Segment segment = (HlsMediaPlaylist.Segment) playlist.segments.get(segmentIndex);
                            if (partIndex == 0) {
                                segmentBaseList.add(segment);
                            } else if (partIndex < segment.parts.size()) {
                                List parts = segment.parts;
                                segmentBaseList.addAll(parts.subList(partIndex, parts.size()));
                            }
                            segmentIndex++;
                        }
                        List segments = playlist.segments;
                        segmentBaseList.addAll(segments.subList(segmentIndex, segments.size()));
                        // Once full segments are added, trailing parts are taken from the first
                        // one.
                        partIndex = 0;
                    }
                    // Trailing parts count only when the playlist sets a part target duration; a
                    // part index of -1 is read as starting at trailing part 0.
                    if (playlist.partTargetDurationUs != -9223372036854775807L) {
                        if (partIndex == -1) {
                            partIndex = 0;
                        }
                        if (partIndex < playlist.trailingParts.size()) {
                            List trailingParts = playlist.trailingParts;
                            segmentBaseList.addAll(trailingParts.subList(partIndex, trailingParts.size()));
                        }
                    }
                    segmentBases = Collections.unmodifiableList(segmentBaseList);
                } else {
                    segmentBases = EmptyListHolder.EMPTY;
                }
                chunkIterators[i] = new SegmentBaseIterator(startOffsetUs, segmentBases);
            }
        }
        return chunkIterators;
    }

    /**
     * Rates a loaded chunk against the current snapshot of its variant. It returns 1 when the
     * chunk has no part index, its segment precedes the snapshot, or the part's resolved URI still
     * matches the chunk's URI. It returns 2 when the part index is past the list or the URI
     * differs, and 0 when the part is independent. A null snapshot throws from requireNonNull.
     */
    public final int checkChunkState(PlaylistChunk chunk) {
        if (chunk.partIndex == -1) return 1;
        int variantIndex = trackGroup.indexOf(chunk.trackFormat);
        Uri playlistUri = playlistUris[variantIndex];

        // Check if the segment/part still exists in the new playlist.
        HlsMediaPlaylist playlist = playlistTracker.getPlaylistSnapshot(playlistUri, false);
        Objects.requireNonNull(playlist);
        int segmentIndex = (int) (chunk.startTimeUs - playlist.startTimeUs);
        if (segmentIndex < 0) return 1;
        List parts;
        // An index at or past the end of segments falls into the trailing parts. For example, a
        // chunk with part 3 where only 2 parts are listed returns 2.
        if (segmentIndex < playlist.segments.size()) {
            parts = ((HlsMediaPlaylist.Segment) playlist.segments.get(segmentIndex)).parts;
        } else {
            parts = playlist.trailingParts;
        }
        if (chunk.partIndex >= parts.size()) return 2;
        HlsMediaPlaylist.Part segmentOrPart = (HlsMediaPlaylist.Part) parts.get(chunk.partIndex);
        // An independent part returns 0 before any URI comparison.
        if (segmentOrPart.isIndependent) return 0;
        Uri segmentOrPartUri = Uri.parse(UrlUtils.resolve(playlist.baseUri, segmentOrPart.url));
        if (!ArrayUtils.areEqual(segmentOrPartUri, chunk.dataSpec.uri)) {
            return 2;
        }
        return 1;
    }

    /**
     * Iterates a list of segments and parts by position from 0 to size - 1, so an empty list gives
     * the bounds 0 and -1. Each start and end time is shifted by startOffsetUs onto the shared
     * timeline.
     */
    public static final class SegmentBaseIterator extends BaseChunkIterator {
        public final long startOffsetUs;
        public final List<HlsMediaPlaylist.SegmentBase> segmentBases;

        @Override
        public final long getChunkStartTimeUs() {
            checkInBounds();
            return startOffsetUs + segmentBases.get((int) currentIndex).startTimeUs;
        }

        @Override
        public final long getChunkEndTimeUs() {
            // The end is start plus relativeStartTimeUs, so that field serves as the item's
            // length. For example, offset 1,000,000, start 4,000,000 and relative 2,000,000 give
            // an end of 7,000,000.
            checkInBounds();
            HlsMediaPlaylist.SegmentBase segmentBase = segmentBases.get((int) currentIndex);
            return startOffsetUs + segmentBase.startTimeUs + segmentBase.relativeStartTimeUs;
        }

        public SegmentBaseIterator(long startOffsetUs, List segmentBases) {
            super(0L, segmentBases.size() - 1);
            this.startOffsetUs = startOffsetUs;
            this.segmentBases = segmentBases;
        }
    }

    /**
     * A data chunk that keeps the bytes it reads in keyBytes; createEncryptionKeyChunk uses it to
     * fetch an encryption key.
     */
    public static final class ByteArrayMediaChunk extends DataChunk {
        public byte[] keyBytes;

        public ByteArrayMediaChunk(DataSource dataSource, DataSpec dataSpec, DrmSession trackFormat, int trackSelectionReason, Object trackSelectionData, byte[] keyBytes) {
            super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, keyBytes);
        }

        @Override
        protected void consume(byte[] data, int limit) {
            // Copies only the first limit bytes, so later writes to data do not change keyBytes.
            keyBytes = Arrays.copyOf(data, limit);
        }
    }

    /**
     * Pairs a segment or part with its start time and part index. isIndependentPart is true only
     * for a Part flagged independent, so a whole segment always gets false.
     */
    public static final class SegmentPosition {
        /**
         * Either a segment or a part.
         */
        public final HlsMediaPlaylist.SegmentBase segment;
        public final long startTimeUs;
        public final int partIndex;
        public final boolean isIndependentPart;

        public SegmentPosition(HlsMediaPlaylist.SegmentBase segment, long startTimeUs, int partIndex) {
            this.segment = segment;
            this.startTimeUs = startTimeUs;
            this.partIndex = partIndex;
            isIndependentPart = (segment instanceof HlsMediaPlaylist.Part) && ((HlsMediaPlaylist.Part) segment).isIndependent;
        }
    }

    /**
     * Mutable holder for one key load: its chunk, whether it is loading and its key URI, all
     * starting null or false.
     */
    public static final class PendingKeyLoad {
        public Chunk chunk = null;
        public boolean isLoading = false;
        public Uri keyUri = null;
    }

    /**
     * Holds one selected index and moves it only when that track is blacklisted. The selection
     * reason is always 0 and the data always null, and createEncryptionKeyChunk passes both into
     * every key chunk.
     */
    public static final class AdaptiveTrackSelection extends AbstractTrackSelection {
        public int selectedIndex;

        public AdaptiveTrackSelection(TrackGroup trackGroup, int[] tracks) {
            super(trackGroup, tracks);
            // Starts on the first given track, mapped from its track-group index to its position
            // in this selection.
            selectedIndex = indexOf(trackGroup.formats[tracks[0]]);
        }

        @Override
        public final void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List<? extends SequencedTask> queue, MediaChunkIterator[] mediaChunkIterators) {
            long nowMs = SystemClock.elapsedRealtime();
            // None of the buffer or chunk arguments are read; a track that is not blacklisted is
            // kept whatever the conditions.
            if (!isBlacklisted(selectedIndex, nowMs)) return;

            // The current selection is blacklisted. Take the last track that is not.
            for (int i = length - 1; i >= 0; --i) {
                // For example, with three tracks where the selected one and index 2 are
                // blacklisted, index 1 is chosen.
                if (!isBlacklisted(i, nowMs)) {
                    selectedIndex = i;
                    return;
                }
            }
            // Reached only when every track is blacklisted at nowMs.
            throw new IllegalStateException();
        }

        @Override
        public final int getSelectedIndex() {
            return selectedIndex;
        }

        @Override
        public final int getSelectionReason() {
            return 0;
        }

        @Nullable
        @Override
        public final Object getSelectionData() {
            return null;
        }
    }

    /**
     * Returns where loading continues as a pair of an absolute segment number and a part index,
     * where -1 means no part. If there was a previous chunk and no switch, it follows that chunk.
     * Otherwise it searches the playlist by time. A position at or past the live edge of a
     * playlist without an end tag resumes after the last segment. Any other position resumes at
     * the segment containing it, joining a preload part when the position falls inside one.
     */
    public final Pair<Long, Integer> getSegmentPosition(@Nullable PlaylistChunk previousChunk,
                                                        boolean switchedPlaylist, HlsMediaPlaylist playlist,
                                                        long startOffsetUs, long currentOffsetUs) {
        int unscaledPartIndex = -1;

        if (previousChunk != null && !switchedPlaylist) {
            // The starting point is determined by the previous chunk.
            if (previousChunk.hasPartIndex) {
                // A previous whole segment (part -1) resumes at its getEndTimeUs value with no
                // part. A previous part resumes at the next part of the same segment. For example,
                // part 2 at segment 40 gives (40, 3).
                return new Pair<>(
                        Long.valueOf(previousChunk.partIndex == -1
                                ? previousChunk.getEndTimeUs() : previousChunk.startTimeUs),
                        Integer.valueOf(previousChunk.partIndex != -1 ? previousChunk.partIndex + 1 : -1));
            }
            // A chunk without part information resumes at its own start value and part index.
            return new Pair<>(Long.valueOf(previousChunk.startTimeUs), Integer.valueOf(previousChunk.partIndex));
        }

        // End of the playlist on the shared timeline: its offset plus its duration.
        long livePosition = startOffsetUs + playlist.durationUs;
        // Without a previous chunk, or with shouldUseChunkStart set, the requested position is
        // used; otherwise loading continues from the end of the previous chunk.
        long currentPosition = previousChunk == null || shouldUseChunkStart ? currentOffsetUs : previousChunk.endTimeUs;
        if (!playlist.hasEndTag && currentPosition >= livePosition) {
            // The playlist is too old to contain the current position; continue after its last segment.
            return new Pair<>(playlist.startTimeUs + playlist.segments.size(), -1);
        }
        // Converts to playlist-relative time so it can be searched against segment start times.
        long unscaledTimeUs = currentPosition - startOffsetUs;

        List segments = playlist.segments;
        int segmentIndex = ArrayUtils.binarySearchFloor(segments, unscaledTimeUs,
                !playlistTracker.isLive() || previousChunk == null);
        long startIndex = segmentIndex + playlist.startTimeUs;

        // A negative search result skips the part search, and the pair is returned with part -1.
        if (segmentIndex >= 0) {
            HlsMediaPlaylist.Segment prevSegment = (HlsMediaPlaylist.Segment) playlist.segments.get(segmentIndex);
            // A position inside the found segment searches that segment's parts; one past its end
            // searches the trailing parts.
            List prevParts = (unscaledTimeUs < prevSegment.startTimeUs + prevSegment.relativeStartTimeUs)
                    ? prevSegment.parts : playlist.trailingParts;
            for (int partIndex = 0; partIndex < prevParts.size(); ++partIndex) {
                HlsMediaPlaylist.Part part = (HlsMediaPlaylist.Part) prevParts.get(partIndex);
                if (unscaledTimeUs < part.startTimeUs + part.relativeStartTimeUs) {
                    // Only a preload part sets a part index; a non-preload part ends the search
                    // with -1, so loading resumes at the whole segment.
                    if (part.isPreload) {
                        // Join the part that is currently being played.
                        startIndex += prevParts == playlist.trailingParts ? 1 : 0;
                        unscaledPartIndex = partIndex;
                    }
                    break;
                }
            }
        }

        return new Pair<>(startIndex, unscaledPartIndex);
    }

    /**
     * Returns null when there is no key URI or the cache already holds its bytes. Otherwise it
     * returns a chunk that reads the key through keyDataSource, tagged with the variant's format
     * and the selection's reason and data. A null result means no key load is needed.
     */
    @Nullable
    public final Chunk createEncryptionKeyChunk(Uri keyUri, int variantIndex) {
        if (keyUri == null) return null;
        byte[] keyBytes = encryptionKeyCache.pool.remove(keyUri);
        if (keyBytes != null) {
            // The key was previously cached.
            encryptionKeyCache.pool.put(keyUri, keyBytes);
            return null;
        }
        Map<String, String> emptyMap = Collections.emptyMap();
        // Position 0 and length -1 ask for the key from its start with no fixed length, and with
        // no extra headers.
        DataSpec dataSpec = new DataSpec(keyUri, 0L, 1,
                null, emptyMap, 0L, -1L, null,
                1, null);
        return new ByteArrayMediaChunk(keyDataSource, dataSpec, formats[variantIndex],
                trackSelection.getSelectionReason(), trackSelection.getSelectionData(), keyIv);
    }
}
