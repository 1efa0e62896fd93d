/*
 * Maps a non-negative input to a damping factor that falls from 1 as the input grows toward scale
 * and stays flat beyond it.
 */
package unnamed;

import android.util.Log;

/**
 * 阻尼因子曲线采样
 */
public final class DampingCurve {
    // 期望最大值
    public float scale;
    // 调节曲线倾斜率
    public float decay;
    public float limit = 0.75f;

    public DampingCurve(float scale) {
        this.scale = scale;
        this.decay = 1.848f;
    }

    /**
     * 得到阻尼因子系数
     *
     * @param input 采样点X
     * @return input对应的阻尼因子系数
     */
    public final float getRate(float input) {
        if (Float.compare(input, 0.0f) < 0) {
            throw new IllegalArgumentException("input can not less than zero!!");
        }
        float ratio = input / scale;
        // For example, scale 100 and input 50 give x = 0.5 × 0.75 = 0.375 and a rate of e^(−1.848
        // × 0.375) ≈ 0.50; any input at or above scale gives about 0.25.
        float x = (Float.compare(ratio, 1.0f) > 0 ? 1.0f : ratio) * limit;
        float output = (float) Math.exp(-(double) (decay * x));
        Log.i("", "getRate: x=" + x + ",rate=" + output + ",input=" + input);
        return output;
    }
}
