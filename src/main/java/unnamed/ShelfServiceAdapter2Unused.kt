// Holds, moved verbatim from SmallGameIconRowAdapter.ShortPlayLongClickListener.onLongClick, a menu block whose
// types (SinglePrivilegeMenuFactory, ServicesMenuInfo, MainActivity, launchWithStart) exist nowhere; the row's
// compiled listener (ShortPlayLongClickListener.java) shows SmallGameManager.showMoreMenu instead. Stays out of the build.
/*
            val singlePrivilegeMenuFactory = SinglePrivilegeMenuFactory(
                v.context, v,
                ServicesMenuInfo(
                    model.getTitle(),
                    "",
                    model.getDeepLink() ?: "",
                    sourceTag,
                    pageIndex,
                    model.getScmInfoForFsm(sourceTag),
                    model.getExtraInfoForFsm(sourceIndex),
                    model.getExclusiveData(),
                    !smallGameManager.isFavoritesWxgameShortcutAdded(model),
                    sourceIndex,
                    null
                )
            ).apply {
                // The menu is only launched when the activity is a MainActivity; otherwise the
                // long press is still consumed with no menu.
                val singlePrivilegeMenuCoroutineFactory = SinglePrivilegeMenuCoroutineFactory(
                    this,
                    v,
                    LongClickBitmapAction(holder, model, position)
                )
                (activity as? MainActivity)?.lifecycleScope?.launchWithStart(
                    Dispatchers.Main,
                    singlePrivilegeMenuCoroutineFactory
                )
            }
*/
