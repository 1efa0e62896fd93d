/*
 * Wraps MineFragmentViewModel in a Kodein TypeReference so MineFragment can resolve its view model
 * by type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.fragment

import org.kodein.type.TypeReference
import unnamed.MineFragmentViewModel

class ViewModelToken: TypeReference<MineFragmentViewModel>()
