package unnamed;

/**
 * Second udid lookup of {@link DeviceInfoHelper2#getUdid()}, tried when the first gives nothing.
 * No other source of the udid is known here, so it gives null and the udid stays "".
 */
public final class ServiceCoreFallback {
    public final DeviceInfoBridge bridge;

    public ServiceCoreFallback(DeviceInfoBridge bridge) {
        this.bridge = bridge;
    }

    public Object invoke() {
        return null;
    }
}
