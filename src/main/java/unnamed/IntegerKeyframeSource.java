package unnamed;

import java.util.List;

public final class IntegerKeyframeSource extends FieldAccessorBase {
    public IntegerKeyframeSource(List<yr3<Integer>> list) {
        super(list, 0);
    }

    @Override
    public final ar<Integer, Integer> createAnimation() {
        // Each call builds a new IntegerValueAnimation over the same keyframe list.
        return new IntegerValueAnimation((List) this.data);
    }
}
