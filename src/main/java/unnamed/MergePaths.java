/*
 * Describes a merge-paths shape by name, mode and hidden flag, and turns it into a
 * MergePathsContent when the drawing drawable allows merge paths.
 */
package unnamed;

import com.airbnb.lottie.animation.content.MergePathsContent;

public final class MergePaths implements ProcessorFactory {
    public final boolean hidden;
    public final int mode;
    public final String name;

    public MergePaths(String name, int mode, boolean hidden) {
        this.name = name;
        this.mode = mode;
        this.hidden = hidden;
    }

    @Override
    public NamedNode createProcessor(CompositionDrawable drawable, AnimationLayer layer) {
        // When merge paths are disabled, a warning is logged and null is returned, so callers must
        // handle a missing processor.
        if (!drawable.mergePathsEnabled) {
            Logger.warn("Animation contains merge paths but they are disabled.");
            return null;
        }
        return new MergePathsContent(this);
    }

    @Override
    public String toString() {
        // Only the mode appears in the output, converted by ToStringFinisher.modeToString; name
        // and hidden are left out.
        return "MergePaths{mode=" + ToStringFinisher.modeToString(this.mode) + '}';
    }
}
