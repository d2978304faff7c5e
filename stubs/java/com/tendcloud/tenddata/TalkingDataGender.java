// Stand-in for TalkingData analytics (com.tendcloud.tenddata.TalkingDataGender), which no registry
// serves.
package com.tendcloud.tenddata;

public enum TalkingDataGender {
    UNKNOWN, MALE, FEMALE
}
