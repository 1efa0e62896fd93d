package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class PositionKeyframes extends gq {
    public PositionKeyframes(List<yr3<PointF>> keyframes) {
        super(keyframes, 0);
    }

    /**
     * Each call builds a new ef5 over the stored keyframe list.
     */
    @Override
    public final ar<PointF, PointF> a() {
        return new ef5((List) this.b);
    }
}
