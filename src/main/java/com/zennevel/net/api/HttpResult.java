/*
 * Generic envelope for an API response: a string status code, a message and typed content, with
 * predicates that classify the code as success, one of four overdue codes, or unregistered.
 */
package com.zennevel.net.api;

import java.io.Serializable;

/**
 * HTTP 请求统一返回结果
 */
public class HttpResult<T> implements Serializable {
    public static final String CODE_SUCCESS = "0";//请求成功
    public static final String CODE_OVERDUE = "1000";
    public static final String CODE_OVERDUE2 = "9002004";
    public static final String CODE_OVERDUE3 = "302";
    public static final String CODE_OVERDUE1 = "9002003";
    public static final String CODE_UN_REGISTER_ING = "303";

    private String code;
    private String msg;
    private T content;

    /**
     * Calls equals on code, so code must be set first; a null code throws NullPointerException
     * here and in the other checks.
     */
    public boolean isSuccess() {
        return code.equals(CODE_SUCCESS);
    }

    /**
     * True for any of the four overdue codes, e.g. "302"; "0" gives false.
     */
    public boolean isOverdue(){
        return code.equals(CODE_OVERDUE) || code.equals(CODE_OVERDUE1)
                 || code.equals(CODE_OVERDUE2) || code.equals(CODE_OVERDUE3);
    }

    public boolean isUnRegister(){
        return code.equals(CODE_UN_REGISTER_ING);
    }

    public boolean hasData() {
        return this.content != null;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getContent() {
        return content;
    }


    /**
     * Prints content under the label data.
     */
    @Override
    public String toString() {
        return "HttpResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + content +
                '}';
    }
}
