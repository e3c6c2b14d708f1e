package com.zenbezo.cal4u.data.meta_data;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled block of CMS text: title, subtitle and a list of comments (one paragraph each).
 */
public class CALMetaDataContentModel {

    private String title;
    private String subtitle;
    private List<Comment> comments;

    /**
     * Title and subtitle may be null, and only comments gets an empty default. That default is a
     * fresh list each time, so additions to it are lost.
     */
    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * An absent list reads as empty, so callers can loop over it directly.
     */
    public List<Comment> getComments() {
        return comments != null ? comments : new ArrayList<>();
    }

    public static class Comment {
        private String comment;

        public String getComment() {
            return comment;
        }
    }
}
