package unnamed;

/** Mutable boolean flag that can be passed around and updated. */
public final class MutableFlag {
    public boolean value;

    public MutableFlag(boolean value) {
        this.value = value;
    }
}
