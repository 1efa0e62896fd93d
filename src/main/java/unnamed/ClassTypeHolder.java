package unnamed;

/**
 * Holds one shared zc2 constant built from the name java.lang.Class.
 */
public final class ClassTypeHolder {

    public static final zc2 CLASS_NAME = new zc2("java.lang.Class");
}
