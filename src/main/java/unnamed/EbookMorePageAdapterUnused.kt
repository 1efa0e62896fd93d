// Holds the two click bodies of EbookMorePageAdapter's service row, moved verbatim: the name tap's jump to the service's
// scheme URL and the add button's card reservation page. ServiceCenterEngine, AppSchemeUrlGenerator and
// buildCardReservationPage exist in no file; both taps now open the service detail page. Stays out of the build.
        holder.serviceNameLayout.setOnClickListener {
            reportEvent(model, KEY_VALUE_0)
            ServiceCenterEngine.jumpUrl(
                context, AppSchemeUrlGenerator.generateSchemeUrl(
                    RecentService(model), null, true
                )
            )
        }
        holder.addButton.setOnClickListener {
            reportEvent(model, KEY_VALUE_1)
            context.startActivity(buildCardReservationPage(RecentService(model)))
        }
