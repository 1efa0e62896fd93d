package unnamed

/**
 * Same holder pattern, but the held value type is nullable.
 */
class WidgetPrefsProvider : ObjectHolderBase<LauncherScrollHandler?>()
