/*
 * One captured pair serves two callback interfaces: invoke, as an ExoPlayer listener event, calls
 * prepareRelease and then release on the Releasable it receives, in that order; a() casts the
 * target to the a0 type, passes it with the flag to a0.g and returns the result.
 */
package unnamed;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ScopedCallback implements ListenerSet.Event, com.hihonor.hianalytics.hnha.b3
{
    public final Object target;
    public final boolean useDefaultFlag;

    public ScopedCallback(final Object target,
                          final boolean     useDefaultFlag)
    {
        super();

        this.target = target;
        this.useDefaultFlag = useDefaultFlag;
    }

    @Override
    public final Object a()
    {
        return com.hihonor.hianalytics.hnha.a0.g((com.hihonor.hianalytics.hnha.a0)this.target, this.useDefaultFlag);
    }

    @Override
    public final void invoke(final Object o)
    {
        final Releasable releasable = (Releasable) o;
        releasable.prepareRelease();
        releasable.release();
    }
}
