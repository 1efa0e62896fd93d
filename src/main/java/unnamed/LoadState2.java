/*
 * Names three load states: in progress, finished and failed.
 */
package unnamed;

public enum LoadState2 {
    LOADING,
    COMPLETE,
    FAILURE;
}
