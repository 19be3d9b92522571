/*
 * Holds the layout ids that the inflate methods pass to LayoutInflater, such as layoutProductsCard
 * for ProductsCardBinding.
 */
package eu.welsalor.mobile.features.products;

/**
 * Layout resource identifiers referenced from Java code.
 */
public final class ProductsLayoutIds {
    public static int layoutProductsSummary = 2131558625;
    public static int layoutProductsItem = 2131558629;
    public static int layoutProductsCard = 2131558631;
    public static int layoutProductsHeader = 2131558838;
    public static int layoutProductsFooter = 2131558858;
}
