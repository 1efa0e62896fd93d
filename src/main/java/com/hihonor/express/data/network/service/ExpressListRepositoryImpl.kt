package com.hihonor.express.data.network.service

/**
 * Being internal, this is visible across the whole module, not only within the repository.
 */
internal const val pageNum = 20
