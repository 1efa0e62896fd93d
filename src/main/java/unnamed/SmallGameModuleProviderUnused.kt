// Holds SmallGameModuleProvider's decompiled bindings and gameService line that name no type or provider of this app (PageRsp, BaseCardDto, GameListDto, Cards, provideGameCards, Modules2, SmallGameService, CardServiceImpl); moved verbatim, this file stays out of the build.
// The List<Modules2> binding's provider (ProviderConfigurator) returns WxGameEventManager, now bound as such; gameService is SmallGameAgreementObserver.
/*
        bind<PageRsp<BaseCardDto<GameListDto>>>() with provider {
            ProviderBlock(instance())
        }

        bind<List<Cards>>() with provider { provideGameCards() }

        bind<List<Modules2>>() with provider { ProviderConfigurator(instance()) }

    val gameService: SmallGameService by lazy { CardServiceImpl }
*/
