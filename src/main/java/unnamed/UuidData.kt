package unnamed

/** The uuid record the hos uuid stores keep (SdkData from the sdk store, SettingsData from settings). */
interface UuidData
