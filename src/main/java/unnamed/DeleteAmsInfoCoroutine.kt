package unnamed

suspend fun PrivacySignWithoutLoginManager.deleteAmsInfo(){
    // Removes stored AMS data through this manager's repository for the fixed key.
    repository.deleteLocalData("00000000")
}
