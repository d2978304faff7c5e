// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api.UICustomization), which no
// registry serves: chat look settings (the app sets none).
package com.qiyukf.unicorn.api;

public class UICustomization {
}
