package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits;

/**
 * One benefit entry of the club benefits section: title, content, link text and the kind of link
 * the section view attaches to it.
 */
public class CALCardTransactionsDetailsCardClubBenefitItemViewModel {
    public static final int TYPE_LINK = 1;
    public static final int TYPE_BUSINESS_PARTNER = 2;
    /**
     * An alias of TYPE_BUSINESS_PARTNER with the same value, 2, so either constant matches a
     * linkType of 2. Changing one changes both.
     */
    public static final int LINK_TYPE_BUSINESS_PARTNER = TYPE_BUSINESS_PARTNER;

    public String content;
    public String id;
    public String link;
    public String title;
    /**
     * Expected to be TYPE_LINK or TYPE_BUSINESS_PARTNER. As a plain int, nothing here rejects
     * other values.
     */
    public int linkType;

    public CALCardTransactionsDetailsCardClubBenefitItemViewModel(String content, String id, String link, String title, int linkType) {
        this.content = content;
        this.id = id;
        this.link = link;
        this.title = title;
        this.linkType = linkType;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public int getLinkType() {
        return linkType;
    }
}
