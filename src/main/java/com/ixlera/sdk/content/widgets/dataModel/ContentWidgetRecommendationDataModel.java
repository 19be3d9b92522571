/*
 * Gson model of one recommended product for a content widget: identifiers, names, label, image,
 * price fields and an optional badge. Gson fills every value, and the getters only read. Prices
 * and loyalty points stay as the text the backend sent.
 */
package com.ixlera.sdk.content.widgets.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A recommended product as a content widget shows it.
 */
public class ContentWidgetRecommendationDataModel {

    /**
     * Badge styling. Colours are held as text and turned into colour ints only when a getter is
     * called.
     */
    public static class BadgeDataModel {
        @Expose
        @SerializedName("color")
        private String color;
        @Expose
        @SerializedName("text")
        private String text;
        @Expose
        @SerializedName("textColor")
        private String textColor;

        /**
         * The badge colour ("#RRGGBB" in the JSON) as a colour int.
         */
        public int getColor() {
            // Parses on every call, with nothing cached. Color.parseColor throws
            // IllegalArgumentException for text it cannot read, e.g. "red" and "#FF0000" work but
            // "#12" does not.
            return android.graphics.Color.parseColor(color);
        }

        public String getText() {
            return text;
        }

        /**
         * Same parsing and the same failure as getColor, applied to the badge text colour.
         */
        public int getTextColor() {
            return android.graphics.Color.parseColor(textColor);
        }
    }

    /**
     * Read from the JSON key "itemId" despite the longer field name.
     */
    @Expose
    @SerializedName("itemId")
    private String itemIdentifier;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("subName")
    private String subName;
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("salePrice")
    private String salePrice;
    @Expose
    @SerializedName("priceCurrency")
    private String priceCurrency;
    @Expose
    @SerializedName("loyaltyPoints")
    private String loyaltyPoints;
    /**
     * Null when the JSON has no "badge" key, so callers must check before using it.
     */
    @Expose
    @SerializedName("badge")
    private BadgeDataModel badgeDataModel;

    public String getItemIdentifier() {
        return itemIdentifier;
    }

    public String getName() {
        return name;
    }

    public String getSubName() {
        return subName;
    }

    public String getLabel() {
        return label;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getPriceCurrency() {
        return priceCurrency;
    }

    public String getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public BadgeDataModel getBadgeDataModel() {
        return badgeDataModel;
    }
}
