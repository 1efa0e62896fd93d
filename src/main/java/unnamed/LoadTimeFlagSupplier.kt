package unnamed

/**
 * Read once per view model through lazy, so later experiment changes are not seen.
 */
internal val LoadTimeFlagSupplier: () -> Boolean = {
    ExperimentManager.getExperiment().experimentFlag == "kingkong_wxgames_loadtime"
}
