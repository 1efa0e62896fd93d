/*
 * Holds an int mode that starts at 3; single mode means the mode equals 1.
 */
package unnamed;

/**
 * 管理模式状态
 */
public final class ModeHolder {
    public int mode = 3;

    public final boolean isSingleMode() {
        return mode == 1;
    }
}
