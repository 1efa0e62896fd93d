package unnamed;

import com.bumptech.glide.load.DecodeFormat;

/**
 * Options used when loading a Gif resource.
 */
public final class GifOptions {

    /**
     * Preferred format for decoded Gif frames, {@link DecodeFormat#PREFER_ARGB_8888} by default.
     */
    public static final Option<DecodeFormat> DECODE_FORMAT =
            Option.memory(
                    "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
                    DecodeFormat.PREFER_ARGB_8888);

    /**
     * Whether Gif animation is disabled, false by default.
     */
    public static final Option<Boolean> DISABLE_ANIMATION =
            Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
