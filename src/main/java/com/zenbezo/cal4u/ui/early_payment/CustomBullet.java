/*
 * Holds the pieces for one bullet: its full text, a Link, and the
 * CustomBulletView.BulletLinkListener to call. The constructor sets each final field once, and
 * each getter returns that field as stored.
 */
package com.zenbezo.cal4u.ui.early_payment;

public final class CustomBullet {
    public final String fullText;
    public final Link link;
    public final CustomBulletView.BulletLinkListener listener;

    public CustomBullet(String fullText, Link link, CustomBulletView.BulletLinkListener listener) {
        this.fullText = fullText;
        this.link = link;
        this.listener = listener;
    }

    public final String getFullText() {
        return this.fullText;
    }

    public final Link getLink() {
        return this.link;
    }

    public final CustomBulletView.BulletLinkListener getListener() {
        return this.listener;
    }
}
