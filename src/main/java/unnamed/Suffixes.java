/*
 * Pre-built JsonReader options for matching the keys nm, mm and hd.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class Suffixes {
    public static final JsonReader.Options DEFAULT_SUFFIXES = JsonReader.Options.of("nm", "mm", "hd");
}
