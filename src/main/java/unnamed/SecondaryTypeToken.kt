package unnamed

import org.kodein.type.TypeReference

class SecondaryTypeToken : TypeReference<SearchHintService>()
