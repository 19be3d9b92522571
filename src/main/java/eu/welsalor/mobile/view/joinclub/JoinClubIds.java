package eu.welsalor.mobile.view.joinclub;

// View IDs used by the join club layout.
public final class JoinClubIds {
  /**
   * JoinClubBinding.bind looks this ID up as a child view.
   */
  public static int logo = 2131362211;

  public static int content = 2131362797;

  /**
   * JoinClubBinding.bind requires all three IDs and throws if any view is missing.
   */
  public static int progress = 2131362798;
}
