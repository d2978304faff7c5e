// Stand-in for TalkingData analytics (com.tendcloud.tenddata.TalkingDataProfile), which no registry
// serves: the user's profile sent with account events.
package com.tendcloud.tenddata;

/**
 * Fields are only kept for toString, and setProperty1 stores String.valueOf of any non-null
 * object, so 42 becomes "42".
 */
public class TalkingDataProfile {
    private String name;
    private TalkingDataProfileType type;
    private TalkingDataGender gender;
    private String property1;

    public static TalkingDataProfile createProfile() {
        return new TalkingDataProfile();
    }

    public TalkingDataProfile setName(String name) {
        this.name = name;
        return this;
    }

    public TalkingDataProfile setType(TalkingDataProfileType type) {
        this.type = type;
        return this;
    }

    public TalkingDataProfile setGender(TalkingDataGender gender) {
        this.gender = gender;
        return this;
    }

    public TalkingDataProfile setProperty1(Object property1) {
        this.property1 = property1 == null ? null : String.valueOf(property1);
        return this;
    }

    @Override
    public String toString() {
        return "{name=" + name + ", type=" + type + ", gender=" + gender + ", property1=" + property1 + "}";
    }
}
