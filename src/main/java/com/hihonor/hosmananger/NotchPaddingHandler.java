package com.hihonor.hosmananger;

/**
 * Takes the bottom notch padding that ModelWrapper.setNotchPadding hands on when the screen needs it.
 */
public interface NotchPaddingHandler {
    void applyNotchPadding(int bottom);
}
