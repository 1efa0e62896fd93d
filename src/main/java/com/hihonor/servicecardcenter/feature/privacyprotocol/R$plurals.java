/*
 * Holds the resource ID constant of one plural string resource for this package.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol;

/**
 * Plural资源类。
 */
public final class R$plurals {
  /**
   * Plural资源 ID: dialog_oobe_title_content。
   */
  public static final int dialog_oobe_title_content = 2131296256;

  private R$plurals() {
  }
}
