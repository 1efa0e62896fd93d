/*
 * Holds a parsed HLS multivariant playlist: its variants, its video, audio, subtitle and
 * closed-caption renditions, muxed formats, variable definitions and session DRM data. The
 * constructor wraps each list in an unmodifiable view and gathers the distinct URIs of variants
 * and renditions into urls. copyWithStreamKeys rebuilds the playlist through filterByStreamKeys,
 * keeping only the entries that the given stream keys select.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import android.net.Uri;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.offline.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Represents an HLS master playlist.
 */
public class MultivariantPlaylist extends MediaPlaylistBase {

    /**
     * Shared playlist with an empty base URI, no entries, no muxed audio format and no independent
     * segments.
     */
    public static final MultivariantPlaylist EMPTY =
            new MultivariantPlaylist(
                    /* baseUri= */ "",
                    /* tags= */ Collections.emptyList(),
                    /* variants= */ Collections.emptyList(),
                    /* audios= */ Collections.emptyList(),
                    /* subtitles= */ Collections.emptyList(),
                    /* closedCaptions= */ Collections.emptyList(),
                    /* videoRenditions= */ Collections.emptyList(),
                    /* muxedAudioFormat= */ null,
                    /* muxedCaptions= */ Collections.emptyList(),
                    /* hasIndependentSegments= */ false,
                    /* variableDefinitions= */ Collections.emptyMap(),
                    /* sessionKeyDrmInitData= */ Collections.emptyList());

    /** Represents a variant in a multivariant playlist. */
    public static final class Variant {

        public final Uri url;
        public final Format format;
        public final String videoGroupId;
        public final String audioGroupId;
        public final String subtitleGroupId;
        public final String captionGroupId;

        public Variant(
                Uri url,
                Format format,
                String videoGroupId,
                String audioGroupId,
                String subtitleGroupId,
                String captionGroupId) {
            this.url = url;
            this.format = format;
            this.videoGroupId = videoGroupId;
            this.audioGroupId = audioGroupId;
            this.subtitleGroupId = subtitleGroupId;
            this.captionGroupId = captionGroupId;
        }
    }

    /** Represents a rendition in a multivariant playlist. */
    public static final class Rendition {

        /**
         * May be null; such a rendition adds nothing to urls.
         */
        public final Uri url;
        public final Format format;
        public final String groupId;

        public Rendition(Uri url, Format format, String groupId) {
            this.url = url;
            this.format = format;
            this.groupId = groupId;
        }
    }

    /**
     * Keeps the item at index i when any stream key has b equal to groupId and c equal to i. Item
     * order is preserved, and the break adds each item at most once. Example: items [A, B, C],
     * groupId 1 and keys (b 1, c 2), (b 0, c 0) give [C].
     */
    public static <T> List<T> filterByStreamKeys(List<T> items, int groupId, List<StreamKey> streamKeys) {
        // The result never exceeds the number of keys, because each kept item needs its own key
        // with c equal to its index.
        List<T> newItems = new ArrayList<>(streamKeys.size());
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            for (int j = 0; j < streamKeys.size(); j++) {
                StreamKey streamKey = streamKeys.get(j);
                if (streamKey.b == groupId && streamKey.c == i) {
                    newItems.add(item);
                    break;
                }
            }
        }
        return newItems;
    }
    public final List<Uri> urls;
    public final List<Variant> variants;
    public final List<Rendition> videos;
    public final List<Rendition> audios;
    public final List<Rendition> subtitles;
    public final List<Rendition> closedCaptions;
    public final Format muxedAudioFormat;
    public final List<Format> muxedCaptionFormats;
    public final List<DrmInitData> drmInitData;
    public final Map<String, String> headers;

    public MultivariantPlaylist(
            String baseUri,
            List<String> tags,
            List<Variant> variants,
            List<Rendition> video,
            List<Rendition> audio,
            List<Rendition> subtitles,
            List<Rendition> closedCaptions,
            Format muxedAudioFormat,
            List<Format> muxedCaptionFormats,
            boolean hasIndependentSegments,
            Map<String, String> variableDefinitions,
            List<DrmInitData> sessionKeyDrmInitData) {
        super(baseUri, tags, hasIndependentSegments);
        ArrayList<Uri> urls = new ArrayList<>();
        // Variant URLs go first, in list order and without duplicates, followed by any new
        // rendition URLs in the order video, audio, subtitles, closed captions.
        for (int i = 0; i < variants.size(); i++) {
            Uri uri = variants.get(i).url;
            if (!urls.contains(uri)) {
                urls.add(uri);
            }
        }
        addUniqueUris(video, urls);
        addUniqueUris(audio, urls);
        addUniqueUris(subtitles, urls);
        addUniqueUris(closedCaptions, urls);
        // Every list field except urls is a read-only view over the caller's list, not a copy, so
        // later changes to that list by the caller show through.
        this.urls = Collections.unmodifiableList(urls);
        this.variants = Collections.unmodifiableList(variants);
        this.videos = Collections.unmodifiableList(video);
        this.audios = Collections.unmodifiableList(audio);
        this.subtitles = Collections.unmodifiableList(subtitles);
        this.closedCaptions = Collections.unmodifiableList(closedCaptions);
        this.muxedAudioFormat = muxedAudioFormat;
        // muxedCaptionFormats is the one list that may be null; it is wrapped only when present.
        this.muxedCaptionFormats =
                muxedCaptionFormats != null ? Collections.unmodifiableList(muxedCaptionFormats) : null;
        this.headers = Collections.unmodifiableMap(variableDefinitions);
        this.drmInitData = Collections.unmodifiableList(sessionKeyDrmInitData);
    }

    /**
     * Appends each non-null rendition URL not already in out. Each contains check scans out
     * linearly, so the cost grows with the square of the URI count.
     */
    public static void addUniqueUris(List<Rendition> renditions, List<Uri> out) {
        for (int i = 0; i < renditions.size(); i++) {
            Uri uri = renditions.get(i).url;
            if (uri != null && !out.contains(uri)) {
                out.add(uri);
            }
        }
    }

    @Override
    public final Object copyWithStreamKeys(List streamKeys) {
        // Group index 0 selects variants, 1 audios and 2 subtitles; the muxed formats, headers and
        // DRM data pass through unchanged.
        return new MultivariantPlaylist(
                baseUri,
                tags,
                // Variants, audios and subtitles are filtered; videos and closed captions are dropped.
                filterByStreamKeys(variants, 0, streamKeys),
                Collections.emptyList(),
                filterByStreamKeys(audios, 1, streamKeys),
                filterByStreamKeys(subtitles, 2, streamKeys),
                Collections.emptyList(),
                muxedAudioFormat,
                muxedCaptionFormats,
                hasIndependentSegments,
                headers,
                drmInitData);
    }
}
