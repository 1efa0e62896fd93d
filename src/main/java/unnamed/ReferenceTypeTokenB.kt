package unnamed

/**
 * The subclass fixes TypeReference's type argument to AccountViewModel.
 */
class ReferenceTypeTokenB : TypeReference<AccountViewModel>()
