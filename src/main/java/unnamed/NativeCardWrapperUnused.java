// Holds NativeCardWrapper's library-copy role (datatransport guarded store section: GuardedSection.execute over en1; also implemented ArrayFieldAccessor), uncalled by app code; moved verbatim, stays out of the build.
// Original header: public final class NativeCardWrapper implements ArrayFieldAccessor, GuardedSection, OperationResource.ICardInfo.INativeInfo {
    @Override
    public final Object execute() {
        return ((en1) this.target).g();
    }
