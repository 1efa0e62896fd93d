package unnamed

/**
 * Binds the lq7 base to MineViewModel and declares no members of its own.
 */
class ShelfSubtypeMineViewModel : lq7<MineViewModel>() {

}
