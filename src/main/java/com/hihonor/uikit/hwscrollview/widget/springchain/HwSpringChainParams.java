package com.hihonor.uikit.hwscrollview.widget.springchain;

import unnamed.Accumulator;
import unnamed.DecayFilter;
import unnamed.ProportionalFilter;

/**
 * Parameters for the spring chain animations.
 *
 */
public class HwSpringChainParams {
    /**
     * These defaults are used until a setter runs. The manager reads them only in
     * createChildrenSpringChains and updateSpringChainParam, so later changes need one of those
     * calls to take effect.
     */
    private static final int DEFAULT_CONTROL_STIFFNESS = 160;

    private static final int DEFAULT_OVER_CONTROL_STIFFNESS = 100;

    private static final int DEFAULT_CONTROL_DAMPING = 60;

    private static final int DEFAULT_OVER_CONTROL_DAMPING = 20;

    /**
     * The dead-zone limits are constants with no setters.
     */
    private static final int MIN_SPRING_DISTANCE = 20;

    private static final int MIN_SPRING_DELTA = 3;

    private float controlStiffness = DEFAULT_CONTROL_STIFFNESS;

    private float overControlStiffness = DEFAULT_OVER_CONTROL_STIFFNESS;

    private float controlDamping = DEFAULT_CONTROL_DAMPING;

    private float overControlDamping = DEFAULT_OVER_CONTROL_DAMPING;

    /**
     * Both transfers start as a DecayFilter built from base 0.
     */
    private Accumulator<Float> dampingTransfer = new DecayFilter(0f);

    private Accumulator<Float> stiffnessTransfer = new DecayFilter(0f);

    private long delay = 0;

    /**
     * Nothing assigns the bases, so every filter built by the setCurve and setProportional methods
     * starts from 0.
     */
    private float stiffnessTransferBase = 0f;

    private float dampingTransferBase = 0f;

    private float kval = 0f;

    /**
     * get ControlDamping for spring chain.
     *
     * @return ControlDamping.
     */
    public float getControlDamping() {
        return controlDamping;
    }

    /**
     * get ControlStiffness for spring chain.
     *
     * @return ControlStiffness.
     */
    public float getControlStiffness() {
        return controlStiffness;
    }

    /**
     * get DampingTransfer for spring chain.
     *
     * @return DampingTransfer.
     */
    public Accumulator<Float> getDampingTransfer() {
        return dampingTransfer;
    }

    /**
     * get Delay for spring chain.
     *
     * @return Delay.
     */
    public long getDelay() {
        return delay;
    }

    /**
     * get Kval for spring chain.
     *
     * @return Kval.
     */
    public float getKval() {
        return kval;
    }

    /**
     * get MinSpringDelta for spring chain.
     *
     * @return MinSpringDelta.
     */
    public int getMinSpringDelta() {
        return MIN_SPRING_DELTA;
    }

    /**
     * get MinSpringDistance for spring chain.
     *
     * @return MinSpringDistance.
     */
    public int getMinSpringDistance() {
        return MIN_SPRING_DISTANCE;
    }

    /**
     * get OverControlDamping for spring chain.
     *
     * @return OverControlDamping.
     */
    public float getOverControlDamping() {
        return overControlDamping;
    }

    /**
     * get OverControlStiffness for spring chain.
     *
     * @return OverControlStiffness.
     */
    public float getOverControlStiffness() {
        return overControlStiffness;
    }

    /**
     * get StiffnessTransfer for spring chain.
     *
     * @return StiffnessTransfer.
     */
    public Accumulator<Float> getStiffnessTransfer() {
        return stiffnessTransfer;
    }

    /**
     * set ControlDamping for spring chain.
     *
     * @param controlDamping  controlDamping.
     * @return HwSpringChainParams.
     */
    public HwSpringChainParams setControlDamping(float controlDamping) {
        this.controlDamping = controlDamping;
        return this;
    }

    /**
     * set ControlStiffness for spring chain.
     *
     * @param controlStiffness  controlStiffness.
     * @return HwSpringChainParams.
     */
    public HwSpringChainParams setControlStiffness(float controlStiffness) {
        this.controlStiffness = controlStiffness;
        return this;
    }

    public HwSpringChainParams setCurveDampingTransfer() {
        this.dampingTransfer = new DecayFilter(dampingTransferBase);
        return this;
    }

    /**
     * This has no effect unless the current damping transfer is a DecayFilter, so call
     * setCurveDampingTransfer first. Any earlier decayRate is lost when that call creates a new
     * filter.
     */
    public HwSpringChainParams setCurveDampingTransferK(float K) {
        if (dampingTransfer instanceof DecayFilter) {
            ((DecayFilter) dampingTransfer).decayRate = K;
        }
        return this;
    }

    public HwSpringChainParams setCurveStiffnessTransfer() {
        this.stiffnessTransfer = new DecayFilter(stiffnessTransferBase);
        return this;
    }

    /**
     * This has no effect unless the current stiffness transfer is a DecayFilter. Call
     * setCurveStiffnessTransfer first.
     */
    public HwSpringChainParams setCurveStiffnessTransferK(float K) {
        if (stiffnessTransfer instanceof DecayFilter) {
            ((DecayFilter) stiffnessTransfer).decayRate = K;
        }
        return this;
    }

    /**
     * set DampingTransfer for spring chain.
     *
     * @param dampingTransfer  dampingTransfer.
     * @return HwSpringChainParams.
     */
    public HwSpringChainParams setDampingTransfer(Accumulator<Float> dampingTransfer) {
        this.dampingTransfer = dampingTransfer;
        return this;
    }

    /**
     * set Delay for spring chain.
     *
     * @param delay  delay.
     * @return HwSpringChainParams.
     */
    public HwSpringChainParams setDelay(long delay) {
        // The delay reaches the chain only through updateSpringChainParam.
        // createChildrenSpringChains does not apply it.
        this.delay = delay;
        return this;
    }

    /**
     * set Kval for spring chain.
     *
     * @param kval  kval.
     * @return HwSpringChainParams.
     */
    public HwSpringChainParams setKval(float kval) {
        // With 0 or a negative value, updateSpringChainParam leaves the fling friction unchanged.
        this.kval = kval;
        return this;
    }

    /**
     * set OverControlDamping for spring chain.
     *
     * @param overControlDamping  overControlDamping.
     * @return HwSpringChainParams.
     */
    public HwSpringChainParams setOverControlDamping(float overControlDamping) {
        this.overControlDamping = overControlDamping;
        return this;
    }

    /**
     * set OverControlStiffness for spring chain.
     *
     * @param overControlStiffness  overControlStiffness.
     * @return HwSpringChainParams.
     */
    public HwSpringChainParams setOverControlStiffness(float overControlStiffness) {
        this.overControlStiffness = overControlStiffness;
        return this;
    }

    public HwSpringChainParams setProportionalDampingTransfer() {
        this.dampingTransfer = new ProportionalFilter(dampingTransferBase);
        return this;
    }

    /**
     * This has no effect unless the current damping transfer is a ProportionalFilter. Call
     * setProportionalDampingTransfer first.
     */
    public HwSpringChainParams setProportionalDampingTransferK(float K) {
        if (dampingTransfer instanceof ProportionalFilter) {
            ((ProportionalFilter) dampingTransfer).decayRate = K;
        }
        return this;
    }

    public HwSpringChainParams setProportionalStiffnessTransfer() {
        this.stiffnessTransfer = new ProportionalFilter(stiffnessTransferBase);
        return this;
    }

    /**
     * This has no effect unless the current stiffness transfer is a ProportionalFilter. Call
     * setProportionalStiffnessTransfer first.
     */
    public HwSpringChainParams setProportionalStiffnessTransferK(float K) {
        if (stiffnessTransfer instanceof ProportionalFilter) {
            ((ProportionalFilter) stiffnessTransfer).decayRate = K;
        }
        return this;
    }

    /**
     * set StiffnessTransfer for spring chain.
     *
     * @param stiffnessTransfer  stiffnessTransfer.
     * @return HwSpringChainParams.
     */
    public HwSpringChainParams setStiffnessTransfer(Accumulator<Float> stiffnessTransfer) {
        this.stiffnessTransfer = stiffnessTransfer;
        return this;
    }
}
