/*
 * Mutable holder for one logged request: method, parameters, URL, response body and response code,
 * plus error, cancel and date fields. All values are strings, read and written only through plain
 * getters and setters.
 */
package com.solderix.solderix.bean;

public class Logbean {
    private String requestMethod;
    private String requestParam;
    private String responceBody;
    private String responceCode;
    private String url;
    //附属字段
    private String error="0";
    private String cancel="0";
    private String date="";


    //提供的公开接口
    public String getCancel() {
        return cancel;
    }

    public String getDate() {
        return date;
    }

    public String getError() {
        return error;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public String getRequestParam() {
        return requestParam;
    }

    public String getResponceBody() {
        return responceBody;
    }

    public String getResponceCode() {
        return responceCode;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Each setter stores the value as given, with no check, so null or any text replaces the
     * default.
     */
    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void setRequestParam(String requestParam) {
        this.requestParam = requestParam;
    }

    public void setResponceBody(String responceBody) {
        this.responceBody = responceBody;
    }

    public void setResponceCode(String responceCode) {
        this.responceCode = responceCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
