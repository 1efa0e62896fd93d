/*
 * Generic no-argument producer of a value of type R.
 */
package com.hihonor.hianalytics.report;

public interface Supplier<R> {
    R get();
}
