// Holds the kind-1 branch of TaggedObserver4.onChanged (the home page host's network observer, moved verbatim); its MainPage
// class exists nowhere and nothing creates TaggedObserver4 with kind 1. Stays out of the build.
/*
			default: {
				MainPage mainPage = (MainPage) target;
				Boolean bool = (Boolean) obj;
				Intrinsics.checkNotNullParameter(mainPage, "");
				Logger.Companion.d("MainPage->", "network state change:" + bool);
				if (Intrinsics.areEqual(bool, Boolean.TRUE) && !mainPage.hasNetwork) {
					View view = mainPage.contentView;
					if (view != null && view.getVisibility() == 4) {
						mainPage.hasNetwork = true;
						mainPage.reloadContent();
					}
				}
				Intrinsics.checkNotNullExpressionValue(bool, "");
				mainPage.hasNetwork = bool.booleanValue();
				return;
			}
*/
