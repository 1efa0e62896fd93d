/*
 * Immutable record of a paused download: the package name, progress reached, expected total and
 * task type are fixed at construction and read back through getters.
 */
package com.hihonor.dlinstall.state;

public class DIDownloadPausedState extends DIState {
    private final long currSize;
    private final String pkgName;
    private final int taskType;
    private final long totalSize;

    /**
     * Values are stored exactly as given, with no check that currSize stays within totalSize.
     */
    public DIDownloadPausedState(String pkgName, long currSize, long totalSize, int taskType) {
        this.pkgName = pkgName;
        this.currSize = currSize;
        this.totalSize = totalSize;
        this.taskType = taskType;
    }

    public long getCurrSize() {
        return this.currSize;
    }

    public String getPkgName() {
        return this.pkgName;
    }

    public long getTotalSize() {
        return this.totalSize;
    }
}
