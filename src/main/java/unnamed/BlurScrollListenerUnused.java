// Uncalled member moved verbatim out of BlurScrollListener.java (nothing calls it; it needs Releasable members the tree lacks). This file stays out of the build.
package unnamed;

final class BlurScrollListenerUnused {
    public final int type = 0;

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0: {
                Releasable releasable = (Releasable) obj;
                releasable.notifyBegin();
                releasable.notifyEnd();
                break;
            }
            default:
                ((Releasable) obj).notifyEvent();
                break;
        }
    }

}
