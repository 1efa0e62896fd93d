package unnamed

/** Whether the user has accepted the privacy agreement (see HonorWidgetUtils.checkAgreementStatus). */
fun checkAgreementStatus(): Boolean = HonorWidgetUtils.checkAgreementStatus()
