/*
 * Immutable record of a download that is waiting, keeping the package name, progress, total and
 * task type plus an int state code supplied by the caller.
 */
package com.hihonor.dlinstall.state;

public class DIWaitingState extends DIState {
    private final long currSize;
    private final String pkgName;
    private final int state;
    private final int taskType;
    private final long totalSize;

    /**
     * No argument is validated, and the state code is stored as passed.
     */
    public DIWaitingState(String pkgName, long currSize, long totalSize, int state, int taskType) {
        this.pkgName = pkgName;
        this.state = state;
        this.taskType = taskType;
        this.currSize = currSize;
        this.totalSize = totalSize;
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
