/*
 * Prebuilt lookup options for five short JSON field names, matched by position.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class FieldNames {

    public static JsonReader.Options fieldNames = ((JsonReader.Options) null).of("nm", "p", "s", "hd", "d");
}
