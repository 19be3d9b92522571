package eu.welsalor.mobile.features.clubandprofile;

// String resource ids of this feature.
public final class ClubAndProfileStringIds {
  /**
   * Non-final, read at run time. It must match the packaged string's id.
   */
  public static int club_message = 2131689488;
}
