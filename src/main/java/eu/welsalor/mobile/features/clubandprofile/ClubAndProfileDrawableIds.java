package eu.welsalor.mobile.features.clubandprofile;

// Drawable resource ids of this feature.
public final class ClubAndProfileDrawableIds {
  /**
   * Non-final, so callers read the value at run time. It must equal the packaged drawable's id.
   */
  public static int club_covers_stroke = 2131231159;
  public static int clubDrawableId = R.drawable.club_drawable_id;
}
