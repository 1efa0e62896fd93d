/*
 * Builds a readable track name from an ExoPlayer Format using string resources. getTrackName
 * decides whether a track is video or audio and joins the relevant parts (roles, resolution,
 * language, channel layout, bitrate) through joinNonEmpty. When nothing is known, it falls back to
 * an unknown-track string.
 */
package unnamed;

import com.google.android.exoplayer2.util.MimeTypes;

import com.google.android.exoplayer2.ui.TrackNameProvider;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Util;

import android.content.res.Resources;
import android.text.TextUtils;

import com.hihonor.servicecenter.R;

import java.util.Locale;
import java.util.Objects;

public final class TrackNameFormatter implements TrackNameProvider {
    public final Resources resources;

    public TrackNameFormatter(Resources resources) {
        Objects.requireNonNull(resources);
        this.resources = resources;
    }

    public final String buildBitrateLabel(Format format) {
        int bitrate = format.bitrate;
        // -1 means no bitrate. Otherwise the value is shown in megabits, so 2,500,000 becomes 2.5.
        return bitrate == -1 ? "" : this.resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0f));
    }

    public final String buildLanguageLabel(Format format) {
        String language = format.language;
        String displayName;
        // Empty or "und" language codes give no name, which leaves only roles or the format label.
        if (TextUtils.isEmpty(language) || "und".equals(language)) {
            displayName = "";
        } else {
            // forLanguageTag parses BCP 47 tags on SDK 21 and later; older devices get a Locale
            // built from the plain language code.
            Locale locale = Util.SDK_INT >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale displayLocale = Util.getDefaultDisplayLocale();
            displayName = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Uppercases only the first code point, in the display locale, so a surrogate
                    // pair stays whole; "français" becomes "Français".
                    int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, offsetByCodePoints).toUpperCase(displayLocale) + displayName.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException ignored) {
                }
            }
        }
        String joinNonEmpty = joinNonEmpty(displayName, buildRoleLabel(format));
        // If neither language nor roles produce text, the format's own label is used, or else an
        // empty string.
        if (TextUtils.isEmpty(joinNonEmpty)) {
            return !TextUtils.isEmpty(format.label) ? format.label : "";
        }
        return joinNonEmpty;
    }

    public final String buildRoleLabel(Format format) {
        String roles = "";
        // Role bits 2, 4 and 8 map to alternate, supplementary and commentary, appended in that
        // order.
        if ((format.roleFlags & 2) != 0) {
            roles = joinNonEmpty(roles, this.resources.getString(R.string.exo_track_role_alternate));
        }
        if ((format.roleFlags & 4) != 0) {
            roles = joinNonEmpty(roles, this.resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((format.roleFlags & 8) != 0) {
            roles = joinNonEmpty(roles, this.resources.getString(R.string.exo_track_role_commentary));
        }
        // 1088 is 64 | 1024, and either bit adds the closed-captions label.
        return (format.roleFlags & 1088) != 0 ? joinNonEmpty(roles, this.resources.getString(R.string.exo_track_role_closed_captions)) : roles;
    }

    public final String joinNonEmpty(String... items) {
        String result = "";
        for (String item : items) {
            // Empty items are skipped. The first non-empty item is taken as is, and each later one
            // is merged through the list template, so ("", "A", "B") gives exo_item_list("A",
            // "B").
            if (item.length() > 0) {
                if (TextUtils.isEmpty(result)) {
                    result = item;
                } else {
                    result = this.resources.getString(R.string.exo_item_list, result, item);
                }
            }
        }
        return result;
    }

    @Override
    public final String getTrackName(Format format) {
        String label;
        String resolution;
        int trackType = MimeTypes.getTrackType(format.sampleMimeType);
        // When the sample MIME type gives no type, the codecs are tried next, then video
        // dimensions, then audio channel count or sample rate. Type 2 is handled as video and type
        // 1 as audio.
        if (trackType == -1) {
            if (MimeTypes.getVideoMediaMimeType(format.codecs) != null) {
                trackType = 2;
            } else if (MimeTypes.getAudioMediaMimeType(format.codecs) != null) {
                trackType = 1;
            } else if (format.width != -1 || format.height != -1) {
                trackType = 2;
            } else if (format.channelCount != -1 || format.sampleRate != -1) {
                trackType = 1;
            }
        }
        if (trackType == 2) {
            String[] videoParts = new String[3];
            videoParts[0] = buildRoleLabel(format);
            int width = format.width;
            int height = format.height;
            // Resolution needs both dimensions; one of them alone adds nothing.
            if (width != -1 && height != -1) {
                Resources resources = this.resources;
                int resolutionRes = R.string.exo_track_resolution;
                Object[] formatArgs = new Object[2];
                formatArgs[0] = Integer.valueOf(format.width);
                formatArgs[1] = Integer.valueOf(format.height);
                resolution = resources.getString(resolutionRes, formatArgs);
            } else {
                resolution = "";
            }
            videoParts[1] = resolution;
            videoParts[2] = buildBitrateLabel(format);
            label = joinNonEmpty(videoParts);
        } else if (trackType == 1) {
            String[] audioParts = new String[3];
            audioParts[0] = buildLanguageLabel(format);
            int channelCount = format.channelCount;
            // Channel layout: below 1 or unset gives nothing, 1 is mono, 2 stereo, 6 or 7 is 5.1
            // and 8 is 7.1. Any other count, such as 3 or 4, gets the generic surround label.
            String channelLabel = (channelCount == -1 || channelCount < 1) ? "" : channelCount != 1 ? channelCount == 2 ? this.resources.getString(R.string.exo_track_stereo) : (channelCount == 6 || channelCount == 7) ? this.resources.getString(R.string.exo_track_surround_5_point_1) : channelCount != 8 ? this.resources.getString(R.string.exo_track_surround) : this.resources.getString(R.string.exo_track_surround_7_point_1) : this.resources.getString(R.string.exo_track_mono);
            audioParts[1] = channelLabel;
            audioParts[2] = buildBitrateLabel(format);
            label = joinNonEmpty(audioParts);
        } else {
            // Other track types are named by language and roles only.
            label = buildLanguageLabel(format);
        }
        // An empty result is replaced by the unknown-track string.
        return label.length() == 0 ? this.resources.getString(R.string.exo_track_unknown) : label;
    }
}
