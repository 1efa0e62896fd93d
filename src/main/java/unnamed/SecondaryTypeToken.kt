package unnamed

class SecondaryTypeToken : lq7<SearchHintService>()
