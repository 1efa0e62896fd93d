/*
 * A single-method callback that receives an app key together with its status, progress and an
 * extra integer.
 */
package unnamed;

public interface AppStatusRefresher {
    void refreshAppStatus(String appKey, int status, int progress, int extra);
}
