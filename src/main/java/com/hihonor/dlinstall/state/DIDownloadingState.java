/*
 * Immutable progress snapshot of an active download. Besides the package name, task type and
 * sizes, it carries a transfer speed, which none of the other state classes here holds.
 */
package com.hihonor.dlinstall.state;

public class DIDownloadingState extends DIState {
    private final long currSize;
    private final String pkgName;
    private final float speed;
    private final int taskType;
    private final long totalSize;

    /**
     * No value is validated, so the speed and the size pair are kept exactly as the caller passes
     * them.
     */
    public DIDownloadingState(String pkgName, long currSize, long totalSize, float speed, int taskType) {
        this.pkgName = pkgName;
        this.currSize = currSize;
        this.totalSize = totalSize;
        this.speed = speed;
        this.taskType = taskType;
    }

    public long getCurrSize() {
        return this.currSize;
    }

    public String getPkgName() {
        return this.pkgName;
    }

    public float getSpeed() {
        return this.speed;
    }

    public long getTotalSize() {
        return this.totalSize;
    }
}
