/*
 * Exposes the shared bigger express widget provider under this package, unchanged.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.widget

class ExpressBiggerAppWidgetProvider : com.hihonor.express.presentation.widget.ExpressBiggerAppWidgetProvider()
