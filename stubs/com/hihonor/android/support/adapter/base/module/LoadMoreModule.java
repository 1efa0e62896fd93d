// Stand-in for an unserved vendor SDK/library (support/feedback kit): marker of adapters that page in more rows.
package com.hihonor.android.support.adapter.base.module;

public interface LoadMoreModule {
}
