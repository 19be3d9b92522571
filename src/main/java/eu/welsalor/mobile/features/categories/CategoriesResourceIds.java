/*
 * Copies view ids from R.id into static fields when the class is initialized. The fields are not
 * final, so any code can reassign them, and readers then see the new value.
 */
package eu.welsalor.mobile.features.categories;

/**
 * View ids used by the categories feature.
 */
public final class CategoriesResourceIds {

  public static int categoriesProductsTitleId = R.id.categories_products_title;

  public static int categoriesProductCellId = R.id.categories_product_cell;

  public static int categoriesTitleId = R.id.categories_title;

  public static int searchButtonId = R.id.searchButtonId;

  public static int searchByBarcodeButton = R.id.searchByBarcodeButton;

  public static int searchByPhotoButton = R.id.searchByPhotoButton;
}
