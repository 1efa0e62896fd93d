// Holds FastServicePadRecyclerView's uncalled field (a decompiled RecyclerView child-helper artefact whose type is not in the tree), moved here verbatim; this file stays out of the build.
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import unnamed.ChildHelper

// in class FastServicePadRecyclerView:
    var childHelper = ChildHelper(this)
