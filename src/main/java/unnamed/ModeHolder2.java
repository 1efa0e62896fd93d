/*
 * mode is 0 from the no-argument constructor and 1 from the byte-array one.
 */
package unnamed;

public final class ModeHolder2 {
    public final int mode;

    public ModeHolder2() {
        this.mode = 0;
    }

    public ModeHolder2(byte[] bytes) {
        this.mode = 1;
    }
}
