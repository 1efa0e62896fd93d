/*
 * Parses a Lottie JSON object of transform-style properties into a wd. Each key is matched by its
 * position in NAMES, and its value goes to the parser helper for that value type. Afterwards,
 * properties whose static value changes nothing are set to null: the "a" and "p" values at (0,0),
 * scale at (1,1), and rotation and the "sk" and "sa" values at 0. The result keeps only entries
 * that animate or shift something.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.List;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

public final class xd {
    /**
     * selectName returns an index into this list, so case numbers follow its order: "a" is 0 and
     * "sa" is 9. Reordering the list would break the switch.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    /**
     * The only key read inside the "a" object.
     */
    public static final JsonReader.Options KEY_NAMES = JsonReader.Options.of("k");

    public static wd parseShapeLayer(JsonReader jsonReader2, AnimationComposition airbnbComposition) throws IOException {
        // z records whether the value is opened here as an object. The same flag closes it after
        // the loop, so beginObject and endObject stay paired.
        boolean z = jsonReader2.peek() == 3;
        if (z) {
            jsonReader2.beginObject();
        }
        AnimatableFloatValue floatAnimatable2 = null;
        ScaleAnimatable scaleValue = null;
        yd animatableValue = null;
        AnimatableFloatValue floatAnimatable = null;
        AnimatableFloatValue floatAnimatable5 = null;
        ModelWrapper modelWrapper = null;
        IntegerKeyframeSource integerKeyframeSource = null;
        AnimatableFloatValue floatAnimatable3 = null;
        AnimatableFloatValue floatAnimatable4 = null;
        while (jsonReader2.hasNext()) {
            switch (jsonReader2.selectName(NAMES)) {
                case 0:
                    jsonReader2.beginObject();
                    while (jsonReader2.hasNext()) {
                        // Inside "a", only "k" is parsed, and every other entry is skipped by name
                        // and value.
                        if (jsonReader2.selectName(KEY_NAMES) != 0) {
                            jsonReader2.skipName();
                            jsonReader2.skipValue();
                        } else {
                            modelWrapper = PathValueParser.parsePathValue(jsonReader2, airbnbComposition);
                        }
                    }
                    jsonReader2.endObject();
                    break;
                case 1:
                    animatableValue = PathValueParser.parsePositionValue(jsonReader2, airbnbComposition);
                    break;
                case 2:
                    scaleValue = new ScaleAnimatable(StateFormatter.parseKeyframes(jsonReader2, airbnbComposition, sg8.b));
                    break;
                case 3:
                    airbnbComposition.addWarning("Lottie doesn't support 3D layers.");
                    // falls through: the value is still read as the rotation
                case 4:
                    // Both "rz" and "r" fill the same rotation slot, so if both appear the later
                    // one wins. An empty keyframe list, or a first keyframe with a null value b,
                    // is replaced by a 0 keyframe ending at the composition's endFrame. This lets
                    // the check below read keyframe 0 safely.
                    floatAnimatable2 = StateFormatter.parseFloat(jsonReader2, airbnbComposition, false);
                    if (((List) floatAnimatable2.keyframes).isEmpty()) {
                        ((List) floatAnimatable2.keyframes).add(new Keyframe(airbnbComposition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(airbnbComposition.endFrame)));
                    } else if (((Keyframe) ((List) floatAnimatable2.keyframes).get(0)).b == null) {
                        ((List) floatAnimatable2.keyframes).set(0, new Keyframe(airbnbComposition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(airbnbComposition.endFrame)));
                    }
                    break;
                case 5:
                    integerKeyframeSource = StateFormatter.parseInteger(jsonReader2, airbnbComposition);
                    break;
                case 6:
                    floatAnimatable3 = StateFormatter.parseFloat(jsonReader2, airbnbComposition, false);
                    break;
                case 7:
                    floatAnimatable4 = StateFormatter.parseFloat(jsonReader2, airbnbComposition, false);
                    break;
                case 8:
                    floatAnimatable5 = StateFormatter.parseFloat(jsonReader2, airbnbComposition, false);
                    break;
                case 9:
                    floatAnimatable = StateFormatter.parseFloat(jsonReader2, airbnbComposition, false);
                    break;
                default:
                    // Keys not in NAMES are skipped, name and value together.
                    jsonReader2.skipName();
                    jsonReader2.skipValue();
                    break;
            }
        }
        if (z) {
            jsonReader2.endObject();
        }
        // The "a" value is kept only if it is animated or its static first point is not (0,0).
        // Example: a static (0,0) is dropped, while a static (10,0) is kept.
        if (!(modelWrapper != null && (!modelWrapper.isStatic() || !((PointF) ((Keyframe) ((List) modelWrapper.wrapped).get(0)).b).equals(0.0f, 0.0f)))) {
            modelWrapper = null;
        }
        // A split position is always kept. Any other position is kept only if it is animated or
        // not at the origin.
        if (!(animatableValue != null && (animatableValue instanceof SplitPositionValue || !animatableValue.isStatic() || !((PointF) ((Keyframe) animatableValue.b().get(0)).b).equals(0.0f, 0.0f)))) {
            animatableValue = null;
        }
        // Rotation is dropped when it is static at 0.
        if (!(floatAnimatable2 != null && (!floatAnimatable2.isStatic() || ((Float) ((Keyframe) ((List) floatAnimatable2.keyframes).get(0)).b).floatValue() != 0.0f))) {
            floatAnimatable2 = null;
        }
        // Scale is dropped when it is missing or static at exactly (1,1). Example: (1,1) is
        // dropped, while (1,0.5) is kept.
        if (scaleValue == null || (scaleValue.isStatic() && ((ScaleFactor) ((Keyframe) ((List) scaleValue.keyframes).get(0)).b).scaleX == 1.0f && ((ScaleFactor) ((Keyframe) ((List) scaleValue.keyframes).get(0)).b).scaleY == 1.0f)) {
            scaleValue = null;
        }
        // The "sk" value is dropped when it is static at 0.
        if (!(floatAnimatable5 != null && (!floatAnimatable5.isStatic() || ((Float) ((Keyframe) ((List) floatAnimatable5.keyframes).get(0)).b).floatValue() != 0.0f))) {
            floatAnimatable5 = null;
        }
        // The "sa" value is dropped when it is static at 0.
        if (!(floatAnimatable != null && (!floatAnimatable.isStatic() || ((Float) ((Keyframe) ((List) floatAnimatable.keyframes).get(0)).b).floatValue() != 0.0f))) {
            floatAnimatable = null;
        }
        // The "o", "so" and "eo" values pass through unfiltered. Any key that never appeared
        // leaves its slot null.
        return new wd(modelWrapper, animatableValue, scaleValue, floatAnimatable2, integerKeyframeSource, floatAnimatable3, floatAnimatable4, floatAnimatable5, floatAnimatable);
    }
}
