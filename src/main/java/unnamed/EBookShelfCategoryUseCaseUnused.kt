// Uncalled members moved verbatim out of EBookShelfCategoryUseCase.kt: an older form of the shelf fetches (getCategories,
// getCategoriesServices, transferCategories, transferCategoryIds and the request exceptions exist in no file); the use case
// runs EBookShelfCategoryRefreshTimeout, LoadMoreEBookCategoryCoroutine and refilterEBookCategory instead. Stays out of the build.
    /**
     * 请求分类下的服务,返回本次更新回UI层的数据
     */
    private suspend fun updateCategoryFits(categoryList: List<Category>): List<CategoryUniformModelFit> {
        return withContext(Dispatchers.IO) {
            toCategoryFits(categoryList, servicesRepository.getCategoriesServices(
                CategoriesServicesReqParams(
                    cardServiceCene = "EBOOK_SHELF",
                    forceUpdate = false,
                    reqCategories = categoryList.map { it.categoryCode }
                )
            ))
        }
    }

    /**
     * 电子书架 PullToRefresh 刷新分类，请求并返回分类数据
     */
    private suspend fun EBookShelfCategoryRefreshTimeout(isForceUpdate: Boolean): EBookCategoriesModel {
        return runCatching {
            withContext(Dispatchers.IO) {
                val categoryList = servicesRepository.getCategories(isForceUpdate)
                val categoriesServices: Map<String, MutableList<UniformModel>>? =
                    withTimeout(EBOOK_CATEGORY_TIMEOUT_MILL) {
                        runCatching {
                            val servicesMap: MutableMap<String, MutableList<UniformModel>> =
                                mutableMapOf()
                            // map is used only to issue the requests; its result is discarded.
                            categoryList?.map { categoryInfo ->
                                run {
                                    if (categoryInfo.categoryStyle == "1") {
                                        servicesMap[categoryInfo.categoryCode] =
                                            servicesRepository.getCategoriesServices(
                                                categoriesServicesReqParams = CategoriesServicesReqParams(
                                                    cardServiceCene = "EBOOK_SHELF",
                                                    forceUpdate = isForceUpdate,
                                                    reqCategories = listOf(
                                                        categoryInfo.categoryCode
                                                    )
                                                )
                                            ).entries.first().value
                                                .map { it.copy() }
                                                .take(maxServiceCount).toMutableList()
                                    } else {
                                        // Only the first sub-category is requested. All returned
                                        // entries are merged under their own codes.
                                        servicesMap.putAll(
                                            servicesRepository.getCategoriesServices(
                                                categoriesServicesReqParams = CategoriesServicesReqParams(
                                                    cardServiceCene = "EBOOK_SHELF",
                                                    forceUpdate = isForceUpdate,
                                                    reqCategories = categoryInfo.category2List?.take(
                                                        1
                                                    )
                                                        ?.map { it.category2Code } ?: emptyList()
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                            servicesMap
                        }.onFailure {
                            // Every failure inside the block, including one from first(), is
                            // rethrown as CategoryServicesRequestException.
                            throw ServiceCardCenterException.CategoryServicesRequestException(it.message)
                        }.getOrThrow()
                    }
                // Assigned only after every service request succeeded, so a failed refresh keeps
                // the previous categories.
                categories = categoryList ?: emptyList()

                // isLoadMore = false marks this as a full reload rather than an append.
                return@withContext EBookCategoriesModel(
                    transferCategories(categoryList, categoriesServices),
                    transferCategoryIds(categoryList, isLoadMore = false)
                )
            }
        }.onFailure {
            LogUtils.e("$TAG EBookShelfCategoryRefreshTimeout failure,msg = ${it.message}")
        }.getOrElse {
            // The failure is logged above, then rethrown, so the caller's runCatching reports it.
            throw it
        }
    }

    /**
     * 电子书架 切屏需要刷新数据
     */
    private suspend fun RefilterEBookCategoryContinuation(): EBookCategoriesModel {
        return runCatching {
            withContext(Dispatchers.IO) {
                val categoryList = servicesRepository.getCategories(isForceUpdate = false)
                val categoriesServices: Map<String, MutableList<UniformModel>>? =
                    withTimeout(EBOOK_CATEGORY_TIMEOUT_MILL) {
                        runCatching {
                            val servicesMap: MutableMap<String, MutableList<UniformModel>> =
                                mutableMapOf()
                            // Requests are built from the stored categories of the last refresh or
                            // load-more, while the result below uses the freshly read
                            // categoryList. This path never reassigns categories.
                            categories.forEach { categoryInfo ->
                                if (categoryInfo.categoryStyle == "1") {
                                    servicesMap[categoryInfo.categoryCode] =
                                        servicesRepository.getCategoriesServices(
                                            CategoriesServicesReqParams(
                                                "EBOOK_SHELF",
                                                false,
                                                listOf(categoryInfo.categoryCode)
                                            )
                                        ).entries.first().value.map {
                                            it.copy()
                                        }.take(maxServiceCount).map { it }.toMutableList()
                                } else {
                                    servicesMap.putAll(
                                        servicesRepository.getCategoriesServices(
                                            CategoriesServicesReqParams(
                                                "EBOOK_SHELF",
                                                false,
                                                categoryInfo.category2List?.take(1)
                                                    ?.map { it.category2Code } ?: emptyList()
                                            )
                                        )
                                    )
                                }
                            }
                            servicesMap
                        }.onFailure {
                            throw ServiceCardCenterException.CategoryServicesRequestException(it.message)
                        }.getOrThrow()
                    }

                if (categoriesServices == null) throw EbookShelfUniformConvertException()
                return@withContext EBookCategoriesModel(
                    transferCategories(categoryList, categoriesServices),
                    transferCategoryIds(categoryList, isLoadMore = false)
                )
            }
        }.onFailure {
            LogUtils.e("$TAG RefilterEBookCategoryContinuation failure,msg = ${it.message}")
        }.getOrElse {
            throw it
        }
    }

    /**
     * 电子书架 LoadMore 继续加载新的分类
     */
    private suspend fun LoadMoreEBookCategoryCoroutine(isForceUpdate: Boolean): EBookCategoriesModel? {
        // Runs on the caller's dispatcher; only fetchEBookCategories wraps it in a timeout.
        return runCatching {
            val categoryList = servicesRepository.getCategories(isForceUpdate)

            val categoriesServices: Map<String, MutableList<UniformModel>>? =
                withTimeout(EBOOK_CATEGORY_TIMEOUT_MILL) {
                    runCatching {
                        val servicesMap: MutableMap<String, MutableList<UniformModel>> =
                            mutableMapOf()
                        categoryList?.map { category ->
                            run {
                                if (category.categoryStyle == "1") {
                                    // Unlike refresh, style "1" responses are merged whole here,
                                    // with no per-item copy and no maxServiceCount cap.
                                    servicesMap.putAll(
                                        servicesRepository.getCategoriesServices(
                                            CategoriesServicesReqParams(
                                                cardServiceCene = "EBOOK_SHELF",
                                                forceUpdate = isForceUpdate,
                                                reqCategories = listOf(category.categoryCode)
                                            )
                                        )
                                    )
                                } else {
                                    servicesMap.putAll(
                                        servicesRepository.getCategoriesServices(
                                            categoriesServicesReqParams = CategoriesServicesReqParams(
                                                cardServiceCene = "EBOOK_SHELF",
                                                forceUpdate = isForceUpdate,
                                                reqCategories = category.category2List?.take(1)
                                                    ?.map { it.category2Code } ?: emptyList()
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        servicesMap
                    }.onFailure {
                        throw ServiceCardCenterException.CategoryServicesRequestException(it.message)
                    }.getOrThrow()
                }

            // Replaced only after the service requests succeed. A null category list is stored as
            // empty.
            categories = categoryList ?: emptyList()



            EBookCategoriesModel(
                transferCategories(categoryList, categoriesServices),
                transferCategoryIds(categoryList, isLoadMore = true)
            )

        }.onFailure {
            LogUtils.e("$TAG LoadMoreEBookCategoryCoroutine failure,msg = ${it.message}")
        }.getOrElse {
            throw it
        }
    }


