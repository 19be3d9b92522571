/*
 * Holds view IDs for the filters feature in non-final static ints, so they are read at run time
 * rather than inlined and cannot be used as switch case labels.
 */
package eu.welsalor.mobile.features.filters;

public final class FiltersIds {
  public static int applyButton = 2131362171;

  public static int clearButton = 2131362186;

  public static int filterList = 2131362473;

  public static int searchView = 2131362575;

  public static int toolbar = 2131363490;

  public static int progressBar = 2131363528;

  public static int container = 2131363575;

  public static int esizeMeScanName = R.id.esizeMeScanName;
}
