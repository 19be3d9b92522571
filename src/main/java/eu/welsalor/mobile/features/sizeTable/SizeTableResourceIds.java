/*
 * Groups seven public static int ids named for the size table. The fields are not final, so
 * callers can reassign them.
 */
package eu.welsalor.mobile.features.sizeTable;

public final class SizeTableResourceIds {
  public static int sizeTableContainerId = 2131362577;

  public static int sizeTableHeaderId = 2131362818;

  public static int sizeTableRowId = 2131363550;

  public static int sizeTableCellId = 2131363552;

  public static int sizeTableLabelId = 2131363553;

  public static int sizeTableButtonId = 2131363554;

  public static int sizeTableListId = 2131363556;
}
