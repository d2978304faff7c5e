/*
 * Describes a logistics record with its tracking events, parsed from JSON by Gson through
 * objectFromData, and nests TrackListBean for each event. Two separate lists, trackList and
 * trackVOList, hold the same event type; each is filled only from its own JSON key and nothing
 * here merges them or chooses between them. All getters return fields as stored, so lists and
 * strings may be null and ints default to 0.
 */
package com.zennevel.android.bean;

import com.google.gson.Gson;
import com.zennevel.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class LogisticsInfoBean extends BaseBean {

    /**
     * checked, dataState and state are int flags copied straight from JSON; nothing in this class
     * interprets their values.
     */
    private int checked;
    private String companyCode;
    private String companyName;
    private String createTime;
    private String createUser;
    private int dataState;
    private String id;
    private String logisticsNo;
    private int state;
    /**
     * Filled from the trackList key only; when the payload uses trackVOList instead this stays
     * null, so read whichever of the two is non-null.
     */
    private List<TrackListBean> trackList;
    private List<TrackListBean> trackVOList;
    private String updateTime;
    private String updateUser;

    /**
     * A fresh Gson per call parses the nested track entries too; null input gives null and
     * malformed JSON throws JsonSyntaxException.
     */
    public static LogisticsInfoBean objectFromData(String str) {

        return new Gson().fromJson(str, LogisticsInfoBean.class);
    }

    public int getChecked() {
        return checked;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getDataState() {
        return dataState;
    }

    public String getId() {
        return id;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public int getState() {
        return state;
    }

    /**
     * Returns the stored reference, not a copy, so changes to the returned list are seen by this
     * bean.
     */
    public List<TrackListBean> getTrackList() {
        return trackList;
    }

    public List<TrackListBean> getTrackVOList() {
        return trackVOList;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTrackList(List<TrackListBean> trackList) {
        this.trackList = trackList;
    }

    public void setTrackVOList(List<TrackListBean> trackVOList) {
        this.trackVOList = trackVOList;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * Static nested, so Gson can create it without an enclosing LogisticsInfoBean; it implements
     * Serializable directly instead of extending BaseBean.
     */
    public static class TrackListBean implements Serializable {
        /**
         * acceptTime and createTime are longs while updateTime is a String, so one event carries
         * its times in two different forms; absent longs read 0.
         */
        private long acceptTime;
        private String content;
        private long createTime;
        private String createUser;
        private int dataState;
        private String id;
        private String logisticsId;
        private String updateTime;
        private String updateUser;

        /**
         * Parses a single track event on its own, with the same null and error behaviour as the
         * outer objectFromData.
         */
        public static TrackListBean objectFromData(String str) {

            return new Gson().fromJson(str, TrackListBean.class);
        }

        public long getAcceptTime() {
            return acceptTime;
        }

        /**
         * Returned as stored; null when the event's JSON has no content key.
         */
        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public int getDataState() {
            return dataState;
        }

        public String getId() {
            return id;
        }

        public String getLogisticsId() {
            return logisticsId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setAcceptTime(long acceptTime) {
            this.acceptTime = acceptTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDataState(int dataState) {
            this.dataState = dataState;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogisticsId(String logisticsId) {
            this.logisticsId = logisticsId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}
