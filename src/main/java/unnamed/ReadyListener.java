package unnamed;

/**
 * On every source refresh it posts message 22 to the controller's handler. The source and the
 * timeline are ignored.
 */
public final class ReadyListener implements PlaybackSource.RefreshListener {
    public final PlaybackSourceList presenter;

    @Override
    public final void onSourceRefreshed(PlaybackSource mediaSource, TimelineData timeline) {
        ((PlaybackController) presenter.listener).handler.sendEmptyMessage(22);
    }

    public ReadyListener(PlaybackSourceList mediaSourceList) {
        this.presenter = mediaSourceList;
    }
}
