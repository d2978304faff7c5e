// Stand-in for the Qiyu customer service SDK
// (com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum), which no registry serves.
package com.qiyukf.nimlib.sdk.msg.constant;

public enum NotificationExtraTypeEnum {
    MESSAGE
}
