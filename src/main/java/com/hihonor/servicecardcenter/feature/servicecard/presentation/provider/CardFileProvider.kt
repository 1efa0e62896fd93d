package com.hihonor.servicecardcenter.feature.servicecard.presentation.provider

import androidx.core.content.FileProvider

/**
 * File provider for card-related files.
 */
class CardFileProvider : FileProvider()
