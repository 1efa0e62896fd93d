/*
 * Animated trim-path content whose start, end and offset float animations are created from the
 * model, added to the layer and observed by this object. A change in any of the three is relayed
 * to every listener added through addListener, in the order they were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements NamedNode, ValueAnimation.UpdateListener {
    public final ArrayList listeners = new ArrayList<>();
    public final boolean hidden;
    /**
     * Holds the model's type value, copied once at construction.
     */
    public final int cacheValue;
    public final FloatAnimation start;
    public final FloatAnimation end;
    public final FloatAnimation offset;

    public TrimPathContent(AnimationLayer layer, TrimPathModel model) {
        hidden = model.hidden;
        cacheValue = model.type;
        ValueAnimation<Float, Float> startAnimation = model.start.createAnimation();
        start = (FloatAnimation) startAnimation;
        ValueAnimation<Float, Float> endAnimation = model.end.createAnimation();
        end = (FloatAnimation) endAnimation;
        ValueAnimation<Float, Float> offsetAnimation = model.offset.createAnimation();
        offset = (FloatAnimation) offsetAnimation;
        layer.addAnimation(startAnimation);
        layer.addAnimation(endAnimation);
        layer.addAnimation(offsetAnimation);
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // The size is re-read on each pass, so a listener added during dispatch is also called in
        // the same round.
        for (int i = 0; i < listeners.size(); i++) {
            ((ValueAnimation.UpdateListener) listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public final void linkDependencies(List<NamedNode> contentsBefore, List<NamedNode> contentsAfter) {}

    public final void addListener(ValueAnimation.UpdateListener listener) {
        listeners.add(listener);
    }
}
