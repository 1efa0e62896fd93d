/*
 * Animates a float value with a spring whose physics live in SpringModel. In the first
 * constructor, start and animateTo, the model is given the remaining distance, targetValue minus
 * currentValue, rather than absolute values. start binds a target and property, sets stiffness and
 * damping and restarts the spring. animateTo starts at once when idle but only records
 * pendingValue while running, and reset returns the animation to an idle state with no listeners.
 */
package unnamed;

import android.view.View;

public class SpringAnimation2 extends BaseDynamicAnimation<SpringAnimation2> {

    public float targetValue;

    public float currentValue;

    public SpringModel spring;

    /**
     * Float.MAX_VALUE marks that no retarget is waiting; animateTo restores it whenever it starts
     * the spring directly.
     */
    public float pendingValue = Float.MAX_VALUE;

    public SpringAnimation2(ValueHolder floatValueHolder, float startValue,
                            float startVelocity) {
        super(floatValueHolder);
        currentVelocity = 0.0f;
        targetValue = 1.0f;
        currentValue = floatValueHolder.value;

        spring = new SpringModel(startValue, startVelocity);
        // The threshold scales with the distance to the target 1.0; a holder value of 0.2 gives
        // TIME_EPSILON times 0.8.
        spring.setValueThreshold(SpringAnimator.TIME_EPSILON *  Math.abs(targetValue - floatValueHolder.value));
        spring.reset();
        spring.updateTarget(targetValue - currentValue, 0);
    }

    public SpringAnimation2(Object object, SpringModel spring) {
        super(object);
        // The object must be a View or the cast throws; its horizontal scroll offset becomes the
        // starting value.
        currentValue = ((View) object).getScrollX();
        this.spring = spring;
        this.spring.setValueThreshold(minimumVisibleChange * 0.75f);
        this.spring.reset();

    }

    public final <K> SpringAnimation2 start(K obj, BaseStyle baseStyle, float stiffness, float y, float z, float velocity) {
        setTargetAndProperty(obj, baseStyle);
        currentVelocity = velocity;
        targetValue = z;

        // With no target nothing can be read, so the start is 0: a missing property is replaced by
        // one backed by a private ValueHolder, and an existing one is set to 0.
        if (target == null) {
            if (property == null) {
                ValueHolder floatValueHolder = new ValueHolder();
                property = new BaseStyle() {

                    @Override
                    public final float getValue(Object obj) {
                        return floatValueHolder.value;
                    }

                    @Override
                    public final void setValue(Object obj, float value) {
                        floatValueHolder.value = value;
                    }
                };
            } else {
                property.setValue(target, 0.0f);
            }
            currentValue = 0.0f;
        } else {
            currentValue = property.getValue(target);
        }

        SpringModel mySpringForce = spring;
        mySpringForce.reset2();
        mySpringForce.start(mySpringForce.mass, stiffness, mySpringForce.damping, mySpringForce.position);
        // Runs after the stiffness call and reads mySpringForce.stiffness back, so the new
        // stiffness is kept while y is applied.
        mySpringForce.start(mySpringForce.mass, mySpringForce.stiffness, y, mySpringForce.position);
        
        mySpringForce.reset();
        // The spring gets the remaining distance: currentValue 30 and z 100 give 70, together with
        // the caller's velocity.
        mySpringForce.updateTarget(targetValue - currentValue, velocity);
        return this;
    }

    public final SpringAnimation2 animateTo(float animatedValue, float componentValue) {
        UpdateListener mUpdateListener = this.updateListener;
        // Listeners hear of the request, with true, even when the animation is already running and
        // the spring is left untouched.
        if (mUpdateListener != null) {
            ((SpringUpdateListener) mUpdateListener).onSpringUpdate(this, animatedValue, componentValue, true);
        }
        if (!running) {
            pendingValue = Float.MAX_VALUE;

            currentValue = property.getValue(target);

            currentVelocity = componentValue;
            targetValue = animatedValue;

            SpringModel springForce = spring;
            springForce.reset2();
            springForce.reset();
            springForce.updateTarget(targetValue - currentValue, componentValue);

            startAnimation();
        } else {
            // While running, only the new target is recorded; the spring keeps its current target
            // here.
            pendingValue = animatedValue;
        }
        return this;
    }

    public void setStiffness(float stiffness) {
        spring.start(spring.mass, stiffness, spring.damping, spring.position);
    }

    public SpringAnimation2 reset() {
        target = null;
        property = null;
        currentVelocity = 0.0f;
        targetValue = 0;
        currentValue = 0;

        SpringModel springForce = spring;
        springForce.reset2();
        springForce.reset();
        springForce.updateTarget(1.0f, 0.0f);

        // Unregisters this animation from the frame handler and drops all listeners, so a reused
        // instance carries none over.
        AnimationFrameHandler.getInstance().removeCallback(this);
        endListeners.clear();
        startListeners.clear();
        updateListeners.clear();
        return this;
    }

}
