/*
 * Wraps one recommended product for display in a content widget. It pairs the product data model
 * with its recommendation and campaign identifiers, and exposes badge, price and name values read
 * from that model. The discount flag is computed once in the constructor, so later changes to the
 * model's prices don't update it. Tracking goes through Tracker: a seen event is sent at most once
 * while the seen flag stays true, and a click event is sent on every trackClick. Button presses
 * need onCustomAction to have stored a RecommendationAction first.
 */
package com.ixlera.sdk;

import android.graphics.Color;
import android.widget.ImageButton;

import com.ixlera.sdk.content.widgets.action.ImageButtonCustomAction;
import com.ixlera.sdk.content.widgets.action.PredefinedActionType;
import com.ixlera.sdk.content.widgets.dataModel.ContentWidgetRecommendationDataModel;
import com.ixlera.sdk.content.widgets.dataModel.Recommendation;
import com.ixlera.sdk.content.widgets.layout.HorizontalPosition;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.CustomEvent;
import com.ixlera.sdk.event.model.ai.RecommendationClickEvent;
import com.ixlera.sdk.event.model.ai.RecommendationSeenEvent;

public class RecommendationItem extends BaseItem
{
	private ContentWidgetRecommendationDataModel dataModel;
	private String campaignHash;
	private String campaignId;
	private String campaignSource;
	private Recommendation recommendation;

	/**
	 * Gates trackSeen; calling setSeen(false) lets the seen event be sent again.
	 */
	private boolean seen = false;
	private boolean discounted = false;
	/**
	 * Null until onCustomAction runs, and onButtonClick reads it with no null check, so that call
	 * order is required.
	 */
	private RecommendationAction action;

	public RecommendationItem(ContentWidgetRecommendationDataModel product, Recommendation recommendation, String campaignHash, String campaignId, String campaignSource)
	{
		this.dataModel = product;
		this.campaignHash = campaignHash;
		this.campaignId = campaignId;
		this.campaignSource = campaignSource;

		this.recommendation = recommendation;
		// Runs after dataModel is assigned because calculateDiscount reads its prices; a null
		// product throws a NullPointerException here.
		calculateDiscount();
	}

	/**
	 * discounted becomes true only when the sale price is strictly below the price. For example,
	 * price "100" with sale "80" gives true, and "80" with "80" stays false. A sale price with a
	 * null price, or any text Float.parseFloat rejects (such as "1,99"), leaves it false.
	 */
	private void calculateDiscount()
	{
		if(dataModel.getSalePrice() == null || dataModel.getPrice() == null)
			discounted = false;
		else
		{
			try
			{
				if(Float.parseFloat(dataModel.getPrice()) > Float.parseFloat(dataModel.getSalePrice()))
					discounted = true;
			}
			catch(NumberFormatException e)
			{
				discounted = false;
			}
		}
	}

	@Override
	public int getType()
	{
		return 0;
	}

	@Override
	public void trackClick()
	{
		Tracker.send(new RecommendationClickEvent(getName(),
				recommendation.getItemId(),
				getName(),
				getCampaignId(),
				getCampaignHash()));
	}

	/**
	 * Returns product current badge color
	 *
	 * @return product badge color
	 */
	public int getBadgeColor() {
		if (dataModel.getBadgeDataModel() != null)
			return dataModel.getBadgeDataModel().getColor();

		// Black is the fallback when no badge model is set, matching the white text fallback in
		// getBadgeTextColor.
		return Color.BLACK;
	}

	/**
	 * Returns product current badge text
	 *
	 * @return product badge text or null if not set
	 */
	public String getBadgeText() {
		if (dataModel.getBadgeDataModel() != null )
			return dataModel.getBadgeDataModel().getText();

		return null;
	}

	/**
	 * Returns product current badge text color
	 *
	 * @return product badge text color
	 */
	public int getBadgeTextColor() {
		if (dataModel.getBadgeDataModel() != null )
			return dataModel.getBadgeDataModel().getTextColor();

		return Color.WHITE;
	}

	public String getCampaignHash() {
		return campaignHash;
	}

	public String getCampaignId() {
		return campaignId;
	}

	public String getCampaignSource() {
		return campaignSource;
	}

	public String getCurrency()
	{
		// formatPrice places this symbol beside the price, so a change here alters every formatted
		// price.
		return CurrencyUtils.getCurrencySymbol(dataModel.getPriceCurrency());
	}

	public String getImage()
	{
		return dataModel.getImage();
	}

	public String getItemIdentifier()
	{
		return dataModel.getItemIdentifier();
	}

	public String getLabel()
	{
		return dataModel.getLabel();
	}

	public String getLoyaltyPoints() { return dataModel.getLoyaltyPoints(); }

	@Override
	public Recommendation getRecommendation()
	{
		return recommendation;
	}

	public String getPrice()
	{
		if (dataModel.getPrice() != null)
			return dataModel.getPrice();
		else
			return null;
	}

	public String getItemId() {
		return recommendation.getItemId();
	}

	public String getSalePrice() {
		if (dataModel.getSalePrice() != null)
			return dataModel.getSalePrice();
		else
			return null;
	}

	public String getSubName() {
		return dataModel.getSubName();
	}

	public String getName() {
		return dataModel.getName();
	}

	public boolean isDiscounted() {
		return discounted;
	}

	public boolean isSeen()
	{
		return seen;
	}

	public void trackSeen()
	{
		if(!isSeen())
		{
			Tracker.send(new RecommendationSeenEvent(getName(),
					getItemId(),
					getName(),
					getCampaignId(),
					getCampaignHash()));
			// The flag is set only after sending, so the item stays unseen if Tracker.send throws.
			setSeen(true);
		}
	}

	public void setSeen(boolean seen)
	{
		this.seen = seen;
	}

	public String formatPrice(String price, char thousandsSeparator, char decimalSeparator, HorizontalPosition horizontalPosition) {
		if (price != null) {
			// A null price skips separator replacement and is passed to the format string as it
			// is.
			price = PriceTextUtils.replaceSeparators(price, thousandsSeparator, decimalSeparator);
		}
		// LEFT fills the first argument of price_format with the currency symbol; RIGHT and any
		// other value, null included, fill it with the price instead.
		if (horizontalPosition == HorizontalPosition.LEFT) {
			return Ixlera.getApplicationContext().getString(R.string.price_format, getCurrency(), price);
		} else if (horizontalPosition == HorizontalPosition.RIGHT) {
			return Ixlera.getApplicationContext().getString(R.string.price_format, price, getCurrency());
		}
		return Ixlera.getApplicationContext().getString(R.string.price_format, price, getCurrency());
	}

	public void onButtonClick(ImageButton imageButton){
		// A like event is sent only when the configured action string matches that of
		// SEND_LIKE_EVENT; String.matches treats its argument as a regular expression.
		if (action.config.predefinedAction.getPredefinedAction().matches(PredefinedActionType.SEND_LIKE_EVENT.getPredefinedAction())) {
			Tracker.send(new CustomEvent(action.getEventLabel(action.widget), dataModel.getName(), new TrackerParams.Builder()
					.add("productId", recommendation.getItemId())
					.add("name", dataModel.getName())
					.add("campaignId", campaignId)
					.add("campaignHash", campaignHash)
					.build()));
		}
		// The listener is notified on every click, whether or not a like event was sent.
		action.config.listener.onReceiveClickAction(recommendation, action.widget, imageButton);
	}

	@Override
	public void onCustomAction(final ImageButtonCustomAction customAction) {
		// Replaces any earlier action, so onButtonClick uses the most recent custom action.
		action = new RecommendationAction(customAction);
		 action.execute(this, customAction.isSelectable());
	}
}
