/*
 * View IDs that the club bindings pass to findChildViewById and, when a view is missing, to
 * getResourceName for the error message. The camelCase fields are fixed literals, while the
 * snake_case fields at the end read their values from R.id. None is final, so a reassignment is
 * seen by every binding that reads the field afterwards.
 */
package eu.welsalor.mobile.features.club;

public final class ClubIds {
    public static int clubRootId = 2131361891;
    public static int clubToolbarId = 2131362306;
    public static int clubPanelId = 2131361976;
    public static int clubDividerId = 2131362386;
    public static int clubHeaderId = 2131361977;
    public static int clubBadgeId = 2131362035;
    /**
     * ClubSubtitleBinding binds its footerText field from this ID, not from clubFooterId.
     */
    public static int clubSummaryId = 2131362819;
    public static int clubIconId = 2131362208;
    public static int clubKeyId = 2131362209;
    public static int clubLabelId = 2131362210;
    public static int clubGiftContainerId = 2131362212;
    public static int clubBirthDateGiftId = 2131362024;
    public static int clubConnectionErrorId = 2131362207;
    public static int clubFooterId = 2131362280;
    public static int clubMessageId = 2131362650;
    public static int clubStatusViewId = 2131362213;
    public static int clubNoteId = 2131362651;
    public static int clubBenefitsDescriptionId = 2131362205;
    public static int clubTitleId = 2131362652;
    public static int clubSubtitleId = 2131362920;
    /**
     * ClubSubtitleBinding reads this ID for titleText and clubSecondTextId for subtitleText.
     */
    public static int clubFirstTextId = 2131362016;
    public static int clubSecondTextId = 2131362017;
    /**
     * ClubContentBinding binds its descriptionText field from this ID.
     */
    public static int clubBenefitsTextId = 2131362084;
    /**
     * Shared by ClubContentBinding and ClubMainBinding, which both look up progressBar with this
     * ID and frameContainer with the next one.
     */
    public static int clubProgressId = 2131363304;
    public static int clubFrameId = 2131363305;
    public static int clubErrorTextId = 2131363603;
    public static int clubBarcodeId = 2131363974;
    /**
     * ClubButtonBinding looks up its PrimaryButtonView with this ID.
     */
    public static int clubButtonId = 2131363359;
    public static int clubContentGroupId = 2131362666;
    public static int clubScrollId = 2131362817;
    public static int clubPagerId = 2131363538;
    public static int clubCardId = 2131363539;
    public static int clubCardTitleId = 2131363540;
    public static int clubCardSubtitleId = 2131363592;
    public static int clubCardBodyId = 2131363593;
    public static int clubTabsId = 2131363647;
    public static int clubTabPagerId = 2131363919;
    /**
     * ClubMainBinding binds titleView from this ID and viewPager from clubTabPagerId.
     */
    public static int clubTabTextId = 2131363707;
    public static int clubPagerTextId = 2131363594;
    public static int clubPagerIndicatorId = 2131363601;
    /**
     * ClubMainBinding binds its contentContainer LinearLayout from this ID.
     */
    public static int clubTabContainerId = 2131362621;
    public static int club_badge_id = R.id.club_badge_id;
    public static int club_card_body_id = R.id.club_card_body_id;
    public static int club_card_id = R.id.club_card_id;
    public static int club_card_subtitle_id = R.id.club_card_subtitle_id;
    public static int club_card_title_id = R.id.club_card_title_id;
    public static int club_footer_id = R.id.club_footer_id;
    public static int club_gift_container_id = R.id.club_gift_container_id;
    public static int club_header_id = R.id.club_header_id;
    public static int club_icon_id = R.id.club_icon_id;
    public static int club_key_id = R.id.club_key_id;
    public static int club_message_id = R.id.club_message_id;
    public static int club_note_id = R.id.club_note_id;
    public static int club_pager_id = R.id.club_pager_id;
    public static int club_pager_indicator_id = R.id.club_pager_indicator_id;
    public static int club_pager_text_id = R.id.club_pager_text_id;
    public static int club_panel_id = R.id.club_panel_id;
    public static int club_subtitle_id = R.id.club_subtitle_id;
    public static int club_title_id = R.id.club_title_id;
}
