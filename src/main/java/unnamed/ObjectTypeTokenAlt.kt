package unnamed

import org.kodein.type.TypeReference

class ObjectTypeTokenAlt : TypeReference<Any?>()
