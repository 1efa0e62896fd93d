package unnamed

object MainPageModuleHolder {

    object MainPageModuleBindings : (DiContainer.DiBuilder) -> Unit {
        override fun invoke(builder: DiContainer.DiBuilder) {
            // The bound presenter gets the ServiceCardViewModel resolved from this same container.
            builder.bind<MainPageContract.MainPage.Presenter>() with builder.provider {
                MainPageProvider.getMainPageProvider(context, instance<ServiceCardViewModel>())
            }
        }
    }

    val mainPageModule = DiContainer.DiModule(
        name = "MainPagePresentationModule", allowSilentOverride = false, init = MainPageModuleBindings
    )
}
