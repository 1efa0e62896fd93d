/*
 * Holds one color and four float animatable values, plus JSON key option sets.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;

public final class LayoutConfig {
    /**
     * Because of is static, calling it through a null-typed expression does not throw.
     */
    public static final JsonReader.Options efKey = ((JsonReader.Options) null).of("ef");
    public static final JsonReader.Options nameValueKey = ((JsonReader.Options) null).of("nm", "v");
    public AnimatableColorValue first;
    public AnimatableFloatValue second;
    public AnimatableFloatValue third;
    public AnimatableFloatValue fourth;
    public AnimatableFloatValue fifth;
}
