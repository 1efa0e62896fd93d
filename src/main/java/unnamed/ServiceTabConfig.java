/*
 * Preset JsonReader key options, so selectName maps "nm", "hd" and "it" to 0, 1 and 2.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ServiceTabConfig {
    public static JsonReader.Options options = JsonReader.Options.of("nm", "hd", "it");
}
