package unnamed;

/**
 * Reports completion and maps one pv3 value to another.
 */
public interface OperatorBridge {
    boolean isDone();

    pv3 transform(pv3 type);
}
