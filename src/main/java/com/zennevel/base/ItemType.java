package com.zennevel.base;

/**
 * Row kinds of a grouped list (a header, its content rows, a footer); the value is the view type.
 */
public enum ItemType {

    headerBean(1),
    contentBean(2),
    foolBean(3);

    private final int value;

    ItemType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
