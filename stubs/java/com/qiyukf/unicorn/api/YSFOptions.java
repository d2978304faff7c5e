// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api.YSFOptions), which no registry
// serves: the options the chat is set up with.
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;
import com.qiyukf.unicorn.api.customization.title_bar.TitleBarConfig;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UICustomization uiCustomization;
    public InputPanelOptions inputPanelOptions;
    public TitleBarConfig titleBarConfig;
}
