package com.zenbezo.cal4u.data.meta_data;

/**
 * A terms text from the CMS: its title and its content. Several modules share this shape.
 */
public class CALMetaDataTermsData extends CALMetaDataData {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    /**
     * Unlike the other CMS shapes this one has setters, so a caller can fill or override both
     * texts.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
