// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api.ProductDetail), which no
// registry serves: the product card sent into a chat.
package com.qiyukf.unicorn.api;

import java.util.List;

/**
 * Builder writes straight into one ProductDetail, and build() hands back that same object each
 * time, so builder calls made after build() still change it; only title, desc, note and picture
 * can be read back.
 */
public class ProductDetail {
    private String title;
    private String desc;
    private String note;
    private String picture;
    private boolean alwaysSend;
    private List<Tag> tags;
    private int show;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getNote() {
        return note;
    }

    public String getPicture() {
        return picture;
    }

    public static class Tag {
        private String label;
        private String url;

        public void setLabel(String label) {
            this.label = label;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class Builder {
        private final ProductDetail detail = new ProductDetail();

        public Builder setTitle(String title) {
            detail.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            detail.desc = desc;
            return this;
        }

        public Builder setNote(String note) {
            detail.note = note;
            return this;
        }

        public Builder setPicture(String picture) {
            detail.picture = picture;
            return this;
        }

        public Builder setAlwaysSend(boolean alwaysSend) {
            detail.alwaysSend = alwaysSend;
            return this;
        }

        public Builder setTags(List<Tag> tags) {
            detail.tags = tags;
            return this;
        }

        public Builder setShow(int show) {
            detail.show = show;
            return this;
        }

        public ProductDetail build() {
            return detail;
        }
    }
}
