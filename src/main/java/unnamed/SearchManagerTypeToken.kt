/*
 * Subclasses Kodein's TypeReference to capture SearchManager, with visibility errors suppressed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.app.SearchManager
import org.kodein.type.TypeReference

class SearchManagerToken : TypeReference<SearchManager>()
