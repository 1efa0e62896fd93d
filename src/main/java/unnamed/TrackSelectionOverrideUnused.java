// Holds TrackSelectionOverride's bundle creator field, moved verbatim: it names OverrideBundleCreator,
// which no file declares, and nothing calls it. Stays out of the build.
package unnamed;

final class TrackSelectionOverrideUnused {
    public static final OverrideBundleCreator CREATOR = OverrideBundleCreator.INSTANCE;
}
