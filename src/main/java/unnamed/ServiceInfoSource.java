package unnamed;

/**
 * Supplies a primary CameraInfoWrapper and a secondary ExceptionHolder.
 */
public interface ServiceInfoSource {
    CameraInfoWrapper getPrimary();

    ExceptionHolder getSecondary();
}
