package eu.welsalor.mobile.tracking

/**
 * Represents an analytics screen type.
 *
 * @property raw The raw screen name.
 */
enum class ScreenName(val raw: String) {

	/**
	 * raw is the reported screen name and need not match the constant name, as Listing and
	 * OrderConfirmation show.
	 */
	Home("home"),
	Listing("category"),
	Cart("cart"),
	ProductDetails("product"),
	Order("order"),
	OrderConfirmation("purchase"),
	Club("club"),
	Promotions("promotions"),
	Account("account"),
	Wishlist("wishlist"),
	Search("search"),
	VisualSearch("visual_search"),
	Article("article"),
	Filters("filter"),
	Other("other"),
	;
}
