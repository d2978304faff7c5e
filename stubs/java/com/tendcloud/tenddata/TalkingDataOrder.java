// Stand-in for TalkingData analytics (com.tendcloud.tenddata.TalkingDataOrder), which no registry
// serves: an order with its items, sent with order events.
package com.tendcloud.tenddata;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are kept only as text for toString, so addItem("A1", "food", "tea", 300, 2) adds
 * "A1/food/tea/300x2".
 */
public class TalkingDataOrder {
    private final String orderId;
    private final int total;
    private final String currencyType;
    private final List<String> items = new ArrayList<>();

    private TalkingDataOrder(String orderId, int total, String currencyType) {
        this.orderId = orderId;
        this.total = total;
        this.currencyType = currencyType;
    }

    public static TalkingDataOrder createOrder(String orderId, int total, String currencyType) {
        return new TalkingDataOrder(orderId, total, currencyType);
    }

    public TalkingDataOrder addItem(String itemId, String category, String name, int unitPrice, int amount) {
        items.add(itemId + "/" + category + "/" + name + "/" + unitPrice + "x" + amount);
        return this;
    }

    @Override
    public String toString() {
        return "{orderId=" + orderId + ", total=" + total + " " + currencyType + ", items=" + items + "}";
    }
}
