// Holds TrackEventReporter's uncalled field of a type no file declares (TrackHelper); this file stays out of the build.
package unnamed;

final class TrackEventReporterUnused {
    public static TrackHelper trackHelper;
}
