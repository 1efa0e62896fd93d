package unnamed;

/**
 * Shared by the two udid lookups of {@link DeviceInfoHelper2#getUdid()}; it carries no state of its
 * own.
 */
public final class DeviceInfoBridge {
}
