/*
 * Launches the given source with the DEFAULT option and a null second argument, and returns its
 * result.
 */
package unnamed;

public final class LaunchResultHelper {
    public static ClipState.Result getLaunchResult(LaunchSource launchSource) {
        return launchSource.launch(LaunchSource.DEFAULT, null);
    }
}
