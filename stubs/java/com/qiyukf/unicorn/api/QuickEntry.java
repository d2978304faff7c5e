// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api.QuickEntry), which no registry
// serves: a quick-entry button of the chat.
package com.qiyukf.unicorn.api;

public class QuickEntry {
}
