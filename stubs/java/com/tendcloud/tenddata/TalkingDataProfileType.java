// Stand-in for TalkingData analytics (com.tendcloud.tenddata.TalkingDataProfileType), which no
// registry serves.
package com.tendcloud.tenddata;

public enum TalkingDataProfileType {
    ANONYMOUS, REGISTERED
}
