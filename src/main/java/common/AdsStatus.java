package common;

/**
 * Set to success once the ads config has started its networks (STATUS_APP 0).
 */
public final class AdsStatus {
  public boolean success;
}
