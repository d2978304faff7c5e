/*
 * Carries one app version record parsed from JSON by Gson through objectFromData. Every getter
 * returns its field as stored, with no substitution for null, and the three int fields read 0 when
 * their keys are absent from the JSON.
 */
package com.zennevel.android.bean;

import com.google.gson.Gson;
import com.zennevel.base.BaseBean;

public class AppVersionBean extends BaseBean {

    /**
     * Each field name is the JSON key Gson matches, since objectFromData uses a default Gson with
     * no naming policy or annotations.
     */
    private String appType;
    private String content;
    private String createTime;
    private String createUser;
    private String downloadUrl;
    /**
     * fileSize and the time fields stay strings exactly as sent; nothing here parses them into
     * numbers or dates.
     */
    private String fileSize;
    /**
     * id, status and updateType are primitives, so a missing key and an explicit 0 look the same
     * to any caller comparing against 0.
     */
    private int id;
    private String publishTime;
    private int status;
    private String updateTime;
    private int updateType;
    private String updateUser;
    private String version;

    /**
     * A new Gson is built per call; a null argument yields null and malformed JSON throws
     * JsonSyntaxException, so callers must handle both.
     */
    public static AppVersionBean objectFromData(String str) {

        return new Gson().fromJson(str, AppVersionBean.class);
    }

    public String getAppType() {
        return appType;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    /**
     * Null when the payload has no downloadUrl key; no default is supplied.
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

    public int getId() {
        return id;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getVersion() {
        return version;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
