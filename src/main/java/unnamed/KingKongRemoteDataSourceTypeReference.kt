/*
 * Kodein type token for KingKongRemoteDataSource; subclassing keeps the type argument at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class KingKongRemoteDataSourceTypeReference : TypeReference<KingKongRemoteDataSource>()
