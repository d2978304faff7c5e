/*
 * Checks that models sort by the first letter of their pinyin, with any name whose first letter is
 * not A–Z grouped under "#" and sorted last.
 */
package com.zennevel.widget;

import static org.junit.Assert.assertEquals;

import com.zennevel.widget.sidebar.PinyinComparator;
import com.zennevel.widget.sidebar.PinyinUtils;
import com.zennevel.widget.sidebar.SortModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The brand and region lists sort by the first letter of their pinyin, with "#" last. */
@RunWith(RobolectricTestRunner.class)
public class SideBarSortTest {

    private static SortModel<String> model(String name) {
        SortModel<String> model = new SortModel<>();
        model.setName(name);
        // Takes the upper-cased first character of the pinyin. For "中国" that is "zg", so the
        // letter is "Z". "9号" gives "9", which fails [A-Z] and becomes "#".
        String letter = PinyinUtils.getPingYin(name).substring(0, 1).toUpperCase();
        model.setLetters(letter.matches("[A-Z]") ? letter : "#");
        return model;
    }

    @Test
    public void sortsByPinyinLetterWithOthersLast() {
        assertEquals("zg", PinyinUtils.getPingYin("中国"));
        List<SortModel<String>> list = new ArrayList<>(Arrays.asList(model("中国"), model("9号"), model("北京"), model("Apple")));
        Collections.sort(list, new PinyinComparator());
        List<String> names = new ArrayList<>();
        for (SortModel<String> m : list) {
            names.add(m.getName());
        }
        // Names sort by letter, A then B then Z, and "#" comes after every letter.
        assertEquals(Arrays.asList("Apple", "北京", "中国", "9号"), names);
    }
}
