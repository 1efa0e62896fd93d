/*
 * Deprecated subclass of MultivariantPlaylist that adds no state or behavior of its own. Its
 * constructor passes all twelve arguments to the superclass unchanged and in the same order.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.drm.DrmInitData;

import java.util.List;
import java.util.Map;

@Deprecated
public final class LegacyPlaylist extends MultivariantPlaylist {
    @Deprecated
    public LegacyPlaylist(
            String baseUri,
            List<String> tags,
            List<MultivariantPlaylist.Variant> variants,
            List<MultivariantPlaylist.Rendition> audios,
            List<MultivariantPlaylist.Rendition> subtitles,
            List<MultivariantPlaylist.Rendition> closedCaptions,
            List<MultivariantPlaylist.Rendition> videoRenditions,
            Format muxedAudioFormat,
            List<Format> muxedCaptionFormats,
            boolean hasIndependentSegments,
            Map<String, String> variableDefinitions,
            List<DrmInitData> sessionKeyDrmInitData) {
        // The argument order must match the superclass constructor exactly. Several neighbouring
        // parameters share a type, such as the four rendition lists, so a swap would still compile
        // but would put renditions in the wrong group.
        super(
                baseUri,
                tags,
                variants,
                audios,
                subtitles,
                closedCaptions,
                videoRenditions,
                muxedAudioFormat,
                muxedCaptionFormats,
                hasIndependentSegments,
                variableDefinitions,
                sessionKeyDrmInitData);
    }
}
