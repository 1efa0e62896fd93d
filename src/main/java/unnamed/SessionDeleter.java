/*
 * A ValueProvider5 that works in one of two modes, fixed by which constructor was used, and always
 * returns null. Mode 1 sets the stored entry's state to 5. Mode 0 deletes the session's files, and
 * throws ExtractionException if ServiceCenterUtils.isTransientStatus rejects the entry's state.
 */
package unnamed;

public final class SessionDeleter implements ValueProvider5 {
  public final int mode;

  public final RawEntryStore sessionStore;
  public final int sessionId;

  public SessionDeleter(
      RawEntryStore sessionStore,
      int sessionId) {
    this.mode = 0;
    this.sessionStore = sessionStore;
    this.sessionId = sessionId;
  }

  // The byte array only selects this constructor, which marks the session instead of deleting it.
  public SessionDeleter(
    RawEntryStore sessionStore,
    int sessionId,
    byte[] overloadMarker) {
    this.mode = 1;
    this.sessionStore = sessionStore;
    this.sessionId = sessionId;
  }

  @Override
  public Object get() {
    // Mode 1 changes only the state and skips the status check and all file work.
    if (mode != 0) {
      StoredEntry entry = sessionStore.getEntry(sessionId);
      entry.info.state = 5;
      return null;
    }
    RawEntryStore store = sessionStore;
    int sessionId = this.sessionId;

    StoredEntry entry = store.getEntry(sessionId);
    // The exception carries the session id, so callers can tell which session was refused.
    if (!ServiceCenterUtils.isTransientStatus(entry.info.state)) {
      throw new ExtractionException(String
          .format(
              "Could not safely delete session %d because it is not in a terminal state.", sessionId),
          sessionId);
    }
    FileStore fileStore = store.fileStore;
    // The file is only deleted when it exists, so a missing file is not treated as an error.
    if (fileStore.getSessionFile(
        entry.info.path,
        entry.id,
        entry.info.timestamp)
        .exists()) {
      FileStore.deleteFile(
          fileStore.getSessionFile(
              entry.info.path,
              entry.id,
              entry.info.timestamp));
    }
    // The backup file is only removed for entries in state 5 or 6.
    if (entry.info.state == 5
        || entry.info.state == 6) {
      FileStore fileStore1 = store.fileStore;
      if (fileStore1.getBackupFile(
          entry.info.path,
          entry.id,
          entry.info.timestamp)
          .exists()) {
        FileStore.deleteFile(
            fileStore1.getBackupFile(
                entry.info.path,
                entry.id,
                entry.info.timestamp));
      }
    }

    return null;
  }
}
