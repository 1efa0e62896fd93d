package unnamed;

public final class StartSessionAction extends bw3 implements bf2 {
    public final MainPage page;

    public StartSessionAction(MainPage mainPage) {
        super(0);
        this.page = mainPage;
    }

    @Override
    public final Object invoke() {
        // Starting is delegated to AccessibilityHelper against the page's anchor; invoke itself
        // starts nothing.
        AccessibilityHelper.INSTANCE.schedule(this.page.anchor, new SessionStartTask(this.page));
        return ct7.a;
    }
}
