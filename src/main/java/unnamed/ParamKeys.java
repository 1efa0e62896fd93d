/*
 * Prebuilt key sets for Lottie's JSON reader. selectName on TY_V_KEY yields 0 for "ty" and 1 for
 * "v".
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ParamKeys {
	public static final JsonReader.Options EF_KEY = JsonReader.Options.of("ef");
	public static final JsonReader.Options TY_V_KEY = JsonReader.Options.of("ty", "v");
}
