package unnamed;

import com.hihonor.servicecore.utils.LogUtils;

/**
 * Reads one parameter of an animation scene for the press-scale loaders. A missing or bad
 * parameter gives null (and is logged), so each loader keeps its own default, as HapticsHelper does.
 */
public final class AnimParamReader {
    /**
     * @param type 1:string, 2:int, 3:float, 4:boolean, 5:Interpolator (see AnimSceneParams.getParameter)
     */
    public static Object invokeSafely(AnimSceneParams params, String section, String group, String name, int type) {
        try {
            return params.getParameter(section, group, name, type);
        } catch (AnimSceneException e) {
            LogUtils.Companion.e("ParameterInvalidException: " + e);
            return null;
        }
    }
}
