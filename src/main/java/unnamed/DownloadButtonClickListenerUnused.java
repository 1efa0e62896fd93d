// Holds two pieces moved verbatim out of DownloadButtonClickListener.onClick (the install page's download button): the
// app-market pause branch (its AppMarketCoroutine exists nowhere) and the traffic dialog's dismiss listener (DialogDismissListener
// takes a DialogActivity, not the WebActivity). Stays out of the build.
/*
                        if (Intrinsics.areEqual(hmInnerModel.proPurpose, "2")) {
                            AppMarketDownloads appMarketDownloads = AppMarketDownloads.instance;
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppMarketCoroutine(hmInnerModel, null));
                            return;
                        }
                    createDialog.setOnDismissListener(new DialogDismissListener(booleanHolder, webActivity));
*/
