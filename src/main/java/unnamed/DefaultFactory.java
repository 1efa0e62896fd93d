/*
 * CaptureSettings.Factory that declares no methods of its own, shared as the single INSTANCE.
 */
package unnamed;

public class DefaultFactory implements CaptureSettings.Factory {
	public static final DefaultFactory INSTANCE = new DefaultFactory();
}
