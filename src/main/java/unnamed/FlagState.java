/*
 * Holds an int state that counts as on only when it equals 1; the no-arg constructor starts on,
 * while FlagState(int) never does.
 */
package unnamed;

public final class FlagState {
    public int state;

    public FlagState() {
        this.state = 1;
    }

    public final boolean isOn() {
        return this.state == 1;
    }

    public FlagState(int i) {
        if (i == 1) {
            this.state = 3;
        } else {
            this.state = 0;
        }
    }
}
