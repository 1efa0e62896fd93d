package unnamed;

import android.content.Loader;

public final class LoaderContextGetter extends bw3 implements sf2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final LoaderContextGetter INSTANCE = new LoaderContextGetter();

    public LoaderContextGetter() {
        super(2);
    }

    /**
     * Arity 2; the result depends only on the Loader's Context.
     */
    @Override
    public final Object invoke(Object receiver, Object it) {
        SearchListener2 listener = (SearchListener2) receiver;
        Loader loader = (Loader) it;
        id3.g(listener, "$receiver");
        id3.g(loader, "it");
        return loader.getContext();
    }
}
