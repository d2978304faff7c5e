// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api.ConsultSource), which no
// registry serves: where a chat was opened from.
package com.qiyukf.unicorn.api;

import java.util.ArrayList;

public class ConsultSource {
    public final String uri;
    public final String title;
    public final String custom;
    public ArrayList<QuickEntry> quickEntryList;
    public boolean isSendProductonRobot;
    public ProductDetail productDetail;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
