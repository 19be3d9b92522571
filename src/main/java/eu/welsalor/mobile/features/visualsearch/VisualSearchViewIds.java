/*
 * Collects visual search view ids from R.id into public static non-final ints. The first group is
 * the numbered fields visualSearchId1 to visualSearchId24, and the second is fields named after
 * their ids.
 */
package eu.welsalor.mobile.features.visualsearch;

public final class VisualSearchViewIds {

  /**
   * The number in each field name has no meaning of its own, so check the assigned R.id to see
   * which view a field refers to.
   */
  public static int visualSearchId1 = R.id.apply_button;

  public static int visualSearchId2 = R.id.browse_button;

  public static int visualSearchId3 = R.id.buttons_layout;

  public static int visualSearchId4 = R.id.buttons_layout_relative;

  /**
   * visualSearchId5 and visualSearchId6 hold different ids, camera_preview and
   * camera_preview_frame, so they cannot be swapped for each other.
   */
  public static int visualSearchId5 = R.id.camera_preview;

  public static int visualSearchId6 = R.id.camera_preview_frame;

  public static int visualSearchId7 = R.id.close_camera;

  /**
   * visualSearchId8 to visualSearchId13 cover every permission_ id in this class.
   */
  public static int visualSearchId8 = R.id.permission_button;

  public static int visualSearchId9 = R.id.permission_cancel_button;

  public static int visualSearchId10 = R.id.permission_cancel_txt;

  public static int visualSearchId11 = R.id.permission_title;

  public static int visualSearchId12 = R.id.permission_txt;

  public static int visualSearchId13 = R.id.permission_view;

  public static int visualSearchId14 = R.id.photos_button;

  public static int visualSearchId15 = R.id.produces_list;

  public static int visualSearchId16 = R.id.results_layout;

  public static int visualSearchId17 = R.id.retry_button;

  public static int visualSearchId18 = R.id.take_button;

  public static int visualSearchId19 = R.id.theme_list;

  public static int visualSearchId20 = R.id.theme_title;

  public static int visualSearchId21 = R.id.theme_txt;

  public static int visualSearchId22 = R.id.toggle_camera_button;

  public static int visualSearchId23 = R.id.try_camera_layout;

  public static int visualSearchId24 = R.id.visual_search_view_container;

  /**
   * From here on, each field has the same name as the R.id entry it holds.
   */
  public static int actionButtonId = R.id.actionButtonId;

  public static int backButtonId = R.id.backButtonId;

  public static int cameraPreviewId = R.id.cameraPreviewId;

  public static int controlsGroupId = R.id.controlsGroupId;

  public static int flashButtonId = R.id.flashButtonId;

  public static int hintSectionId = R.id.hintSectionId;

  public static int iconImageId = R.id.iconImageId;

  public static int imagePreviewId = R.id.imagePreviewId;

  public static int labelId = R.id.labelId;

  public static int loadingBarId = R.id.loadingBarId;

  public static int loadingViewId = R.id.loadingViewId;

  public static int previewImageId = R.id.previewImageId;

  public static int primaryButtonId = R.id.primaryButtonId;

  public static int productListId = R.id.productListId;

  public static int productToolbarId = R.id.productToolbarId;

  public static int progressBarId = R.id.progressBarId;

  public static int resultsSectionId = R.id.resultsSectionId;

  public static int secondaryButtonId = R.id.secondaryButtonId;

  public static int shutterButtonId = R.id.shutterButtonId;

  public static int subtitleTextId = R.id.subtitleTextId;

  public static int switchCameraButtonId = R.id.switchCameraButtonId;

  public static int titleTextId = R.id.titleTextId;

  /**
   * Every field is static and non-final, so assigning one changes the id that all readers see for
   * the rest of the process.
   */
  public static int toolbarId = R.id.toolbarId;
}
