// Stand-in for the Qiyu customer service SDK
// (com.qiyukf.unicorn.api.customization.title_bar.TitleBarConfig), which no registry serves.
package com.qiyukf.unicorn.api.customization.title_bar;

public class TitleBarConfig {
}
