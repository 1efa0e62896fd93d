/*
 * Loads an animation scene from an XML resource into a map from a five-part SceneParamKey to a
 * parameter value. loadAnimScene looks up the resource by name in the app's own package and passes
 * its id to parseScene. parseScene walks the start tags in order and tracks the latest scene,
 * level, target and animator names. It stores one entry for each parameter tag. A bad structure
 * raises AnimSceneException, while read failures reach callers as Resources.NotFoundException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class AnimSceneParser {

    /**
     * For an unknown name getIdentifier yields 0, which getXml rejects with
     * Resources.NotFoundException.
     */
    public static Map<SceneParamKey, String> loadAnimScene(Context context, String sceneName) throws AnimSceneException, Resources.NotFoundException {
        Resources resources = context.getResources();
        try {
            return parseScene(context, sceneName, resources.getIdentifier(sceneName, "xml", context.getPackageName()));
        } catch (IOException | XmlPullParserException e) {
            // IOException and XmlPullParserException are rethrown without their cause, so only the
            // scene name survives in the message.
            throw new Resources.NotFoundException(ExecuteInsertFunction.concat("Can't load animation scene ", sceneName));
        }
    }

    public static Map<SceneParamKey, String> parseScene(Context context, String sceneName, int xmlResId) throws AnimSceneException, XmlPullParserException, IOException {
        XmlResourceParser xml;
        char tagType;
        xml = context.getResources().getXml(xmlResId);
        try {
        // Starts as "scene", so a document may open directly with a level tag; end tags never
        // change it, so each check below sees the last start tag.
        String previousTag = "scene";
        String currentScene = null;
        String levelName = null;
        String targetName = null;
        String animatorName = null;
        // Read before the first next(), so for a fresh parser it is 0; every end tag is deeper
        // than that, and the loop in practice stops at END_DOCUMENT, event 1.
        int depth = xml.getDepth();
        Map<SceneParamKey, String> params = new HashMap<>();
        while (true) {
            int next = xml.next();
            // Events 3 and 2 are END_TAG and START_TAG; text and other events pass through without
            // effect.
            if ((next != 3 || xml.getDepth() > depth) && next != 1) {
                if (next == 2) {
                    String name = xml.getName();
                    Objects.requireNonNull(name);
                    switch (name) {
                        case "scene":
                            tagType = 3;
                            break;
                        case "target":
                            tagType = 0;
                            break;
                        case "animator":
                            tagType = 1;
                            break;
                        case "level":
                            tagType = 2;
                            break;
                        case "parameter":
                            tagType = 4;
                            break;
                        default:
                            // Unknown names get a code that no case below handles, so they fail as
                            // an invalid tag.
                            tagType = 65535;
                            break;
                    }

                    switch (tagType) {
                        case 0:
                            // Nesting rule: level follows scene, target follows level, animator
                            // follows target and parameter follows animator, and any of them may
                            // follow a parameter so that siblings can repeat; for example level,
                            // target, animator, parameter, animator, parameter is accepted.
                            if (!previousTag.equals("level") && !previousTag.equals("parameter")) {
                                throw new AnimSceneException("parser error, invalid structure");
                            }
                            targetName = readNameAttr(xml);
                            if (targetName == null) {
                                throw new AnimSceneException("parser error, lack of target name attr");
                            }
                            break;
                        case 1:
                            if (!previousTag.equals("target") && !previousTag.equals("parameter")) {
                                throw new AnimSceneException("parser error, invalid structure");
                            }
                            animatorName = readNameAttr(xml);
                            if (animatorName == null) {
                                throw new AnimSceneException("parser error, lack of animator name attr");
                            }
                            break;
                        case 2:
                            if (!previousTag.equals("scene") && !previousTag.equals("parameter")) {
                                throw new AnimSceneException("parser error, invalid structure");
                            }
                            levelName = readNameAttr(xml);
                            if (levelName == null) {
                                throw new AnimSceneException("parser error, lack of level name attr");
                            }
                            break;
                        case 3:
                            // A scene tag is accepted anywhere and only records the sceneName
                            // argument; keys stored before it carry a null scene.
                            currentScene = sceneName;
                            break;
                        case 4:
                            if (!previousTag.equals("animator") && !previousTag.equals("parameter")) {
                                throw new AnimSceneException("parser error, invalid structure");
                            }
                            String paramName = readNameAttr(xml);
                            String attributeValue = xml.getAttributeValue(null, "val");
                            if (attributeValue == null) {
                                Log.e("AnimSceneUtil", StringBuilderFactory.create("parser incorrectly, the val attr doesn't exist in this tag ").append(xml.getName()).toString());
                            }
                            if (paramName == null || attributeValue == null) {
                                throw new AnimSceneException("parser error, lack of parameter name or value attr");
                            }
                            // Names persist until another tag of the same kind replaces them, so
                            // level l, target t, animator a and then parameter p with val 1 store
                            // the key (sceneName, l, t, a, p) mapped to "1".
                            params.put(new SceneParamKey(currentScene, levelName, targetName, animatorName, paramName), attributeValue);
                            break;
                        default:
                            throw new AnimSceneException("parser error, invalid tag");
                    }
                    previousTag = name;
                }
            } else {
                // The last start tag must be a parameter; an empty document, where previousTag is
                // still "scene", or one whose last tag is a level, target or animator, throws.
                if (!previousTag.equals("parameter")) {
                    throw new AnimSceneException("parser error, invalid structure");
                } else if (params.isEmpty()) {
                    return null;
                } else {
                    return params;
                }
            }
        }
        } finally {
            // Closes the resource parser on every exit, including thrown exceptions.
            xml.close();
        }
    }

    /**
     * Reads the name attribute with no namespace; a missing one is logged here and returned as
     * null, so each caller throws its own specific AnimSceneException.
     */
    public static String readNameAttr(XmlPullParser parser) {
        String attributeValue = parser.getAttributeValue(null, "name");
        if (attributeValue == null) {
            Log.e("AnimSceneUtil", StringBuilderFactory.create("parser incorrectly, the name attr doesn't exist in this tag ").append(parser.getName()).toString());
        }
        return attributeValue;
    }
}
