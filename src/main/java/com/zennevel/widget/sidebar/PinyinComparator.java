/*
 * Orders items first by group letter, with null letters and "#" sorted last, then within a group
 * by the PinyinUtils form of their names.
 */
package com.zennevel.widget.sidebar;

import java.util.Comparator;

/**
 *    desc   : 按分组字母排序（"#" 排最后），同组内按名称的拼音排序
 */
public class PinyinComparator implements Comparator<SortModel<?>> {

    @Override
    public int compare(SortModel<?> o1, SortModel<?> o2) {
        String letters1 = o1.getLetters() == null ? "#" : o1.getLetters();
        String letters2 = o2.getLetters() == null ? "#" : o2.getLetters();
        if (!letters1.equals(letters2)) {
            if ("#".equals(letters1)) {
                return 1;
            }
            if ("#".equals(letters2)) {
                return -1;
            }
            return letters1.compareTo(letters2);
        }
        // A null name converts to "" and so sorts first within its group.
        return PinyinUtils.getPingYin(o1.getName()).compareTo(PinyinUtils.getPingYin(o2.getName()));
    }
}
