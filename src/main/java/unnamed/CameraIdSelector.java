/*
 * Picks a camera id for a requested lens facing by checking the facing reported for the other id
 * of the pair "0" and "1".
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

public final class CameraIdSelector {
    /**
     * Returns null when num is null or the list lacks either "0" or "1". For num 1 it returns "1"
     * only if LENS_FACING read through cameraManager for "0" is 1; for num 0 it returns "0" only
     * if the value read for "1" is 0.
     */
    public static String selectFacingCameraId(g40 cameraManager, Integer num, List<String> list) throws z20 {
        if (num == null) {
            return null;
        }
        if (list.contains("0") && list.contains("1")) {
            if (num.intValue() == 1) {
                if (cameraManager.b("0").a(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                    return "1";
                }
            } else if (num.intValue() == 0) {
                if (cameraManager.b("1").a(CameraCharacteristics.LENS_FACING).intValue() == 0) {
                    return "0";
                }
            }
        }
        return null;
    }
}
