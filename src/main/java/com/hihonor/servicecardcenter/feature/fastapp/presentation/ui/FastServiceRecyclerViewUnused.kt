// Holds FastServiceRecyclerView's uncalled field (a decompiled RecyclerView child-helper artefact whose type is not in the tree), moved here verbatim; this file stays out of the build.
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import unnamed.ChildViewHelper

// in class FastServiceRecyclerView:
    var childHelper: ChildViewHelper? = null
