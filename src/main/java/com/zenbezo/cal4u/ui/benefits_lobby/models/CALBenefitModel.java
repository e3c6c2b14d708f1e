package com.zenbezo.cal4u.ui.benefits_lobby.models;

/**
 * What a benefit card shows: description, image URL and the optional sub description.
 */
public class CALBenefitModel {

    public String description;
    public String imageUrl;
    /**
     * May be null when the benefit has none; all fields are stored as given, unchecked.
     */
    public String subDescription;

    public CALBenefitModel(String description, String imageUrl, String subDescription) {
        this.description = description;
        this.imageUrl = imageUrl;
        this.subDescription = subDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubDescription() {
        return subDescription;
    }
}
