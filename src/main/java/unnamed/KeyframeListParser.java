/*
 * Reads one keyframe list from Lottie JSON and then links neighbouring keyframes. Only the "k" key
 * of the object is parsed; every other key is skipped. Its value is either one keyframe, a single
 * keyframe wrapped in an array, or an array of keyframes, and each one is handed to as3.b. An
 * expression value yields an empty list.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

public final class KeyframeListParser {

    /**
     * Only a match at index 0 of this one-name list selects the parsing branch.
     */
    public static JsonReader.a KEYFRAMES_NAME_OPTIONS = JsonReader.a.a("k");

    public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, LottieComposition composition,
                                                float scale, yv7<T> valueParser, boolean isPath) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();

        // The reader is left unadvanced here, and the empty list is still returned to the caller.
        if (reader.F() == 6) {
            composition.a("Lottie doesn't support expressions.");
            return keyframes;
        }

        reader.b();
        while (reader.p()) {
            if (reader.M(KEYFRAMES_NAME_OPTIONS) != 0) {
                reader.R();
            } else {
                // In an array whose first element is kind 7, the array holds one keyframe parsed
                // with false; otherwise every element is parsed with true.
                if (reader.F() == 1) {
                    reader.a();
                    if (reader.F() == 7) {
                        keyframes.add(as3.b(reader, composition, scale, valueParser, false, isPath));
                    } else {
                        while (reader.p()) {
                            keyframes.add(as3.b(reader, composition, scale, valueParser, true, isPath));
                        }
                    }
                    reader.e();
                } else {
                    keyframes.add(as3.b(reader, composition, scale, valueParser, false, isPath));
                }
            }
        }
        reader.k();

        // Linking runs on the full list, so keyframes from several "k" keys would be chained
        // together.
        linkKeyframes(keyframes);

        return keyframes;
    }

    /**
     * Sets each keyframe's end frame, and its missing end value, from the next
     * keyframe, then drops an incomplete last keyframe if others remain.
     */
    public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
        int size = keyframes.size();
        if (size == 0) {
            return;
        }
        for (int i = 0; i < size - 1; i++) {
            Keyframe<T> keyframe = keyframes.get(i);
            Keyframe<T> nextKeyframe = keyframes.get(i + 1);

            // The last keyframe's h is never set here, since it has no successor.
            keyframe.h = nextKeyframe.g;

            if (keyframe.c == null && nextKeyframe.b != null) {
                keyframe.c = nextKeyframe.b;
                // tb5 keyframes get d() called only when c was just filled from the next keyframe.
                if (keyframe instanceof tb5) {
                    ((tb5) keyframe).d();
                }
            }
        }
        Keyframe<T> lastKeyframe = keyframes.get(size - 1);
        // Three keyframes whose last has null c leave two; a lone incomplete keyframe is kept.
        if ((lastKeyframe.b == null || lastKeyframe.c == null) && keyframes.size() > 1) {
            keyframes.remove(lastKeyframe);
        }
    }
}
