// Stand-in for Umeng push (com.umeng.message.entity.UMessage), whose AAR carries
// Android-only native code: a push message; extra holds its key-value pairs (e.g. "route").
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public String title;
    public String text;
    public Map<String, String> extra;
}
