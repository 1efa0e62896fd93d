package unnamed

import unnamed.TypeReference

class ObjectTypeTokenAlt : TypeReference<Any?>()
