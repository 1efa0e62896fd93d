package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.fragment

import unnamed.GenericToken
import unnamed.MineFragmentViewModel

/**
 * Its type gives the MineFragmentViewModel key used for injection.
 */
class ViewModelToken: GenericToken<MineFragmentViewModel>()
