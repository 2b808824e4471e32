package ads;

/**
 * Result callback of the ads code: the config request reports (STATUS_APP, LINK_REDIRECT), a
 * rewarded ad reports 1 (unlock) or 0 (keep locked) with an empty link.
 */
public interface AdManagerLoadListener {
  void onResult(int status, String link);
}
