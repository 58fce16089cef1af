/*
 * The response payload for a status query: a status code, a message, and picture and text fields
 * arranged around three stages named auth, import and finish. Each stage has a plain value and a
 * picture, and a "no" picture, while failPic stands alone. Every field is an independent String
 * that is set and read only through its accessors, and none is derived from another.
 */
package com.jalvivia.rest.controller.user.credit.response;

import com.jalvivia.common.api.ResponseData;

public class StatusInfo implements ResponseData {

    /**
     * statusCode and msg are the two fields with no counterpart in StatusRes.
     */
    private String statusCode;

    /**
     * Stage fields come in groups of a value, a picture and a "no" picture, and nothing here keeps
     * the members of a group consistent.
     */
    private String auth;

    private String authPic;

    private String importPic;

    /**
     * The import stage carries a description string instead of a plain value.
     */
    private String importDesc;

    private String finishedPic;

    /**
     * The finish picture is named finishedPic, unlike the authPic and importPic pattern, and its
     * getter and setter follow that spelling.
     */
    private String finish;

    private String noAuthPic;

    private String noImportPic;

    private String noFinishPic;

    /**
     * failPic belongs to none of the three stage groups.
     */
    private String failPic;

    private String msg;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getImportDesc() {
        return importDesc;
    }

    public void setImportDesc(String importDesc) {
        this.importDesc = importDesc;
    }

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getAuthPic() {
        return authPic;
    }

    public void setAuthPic(String authPic) {
        this.authPic = authPic;
    }

    public String getNoAuthPic() {
        return noAuthPic;
    }

    public void setNoAuthPic(String noAuthPic) {
        this.noAuthPic = noAuthPic;
    }

    public String getImportPic() {
        return importPic;
    }

    public void setImportPic(String importPic) {
        this.importPic = importPic;
    }

    public String getNoImportPic() {
        return noImportPic;
    }

    public void setNoImportPic(String noImportPic) {
        this.noImportPic = noImportPic;
    }

    public String getFinishedPic() {
        return finishedPic;
    }

    public void setFinishedPic(String finishedPic) {
        this.finishedPic = finishedPic;
    }

    public String getNoFinishPic() {
        return noFinishPic;
    }

    public void setNoFinishPic(String noFinishPic) {
        this.noFinishPic = noFinishPic;
    }

    public String getFailPic() {
        return failPic;
    }

    public void setFailPic(String failPic) {
        this.failPic = failPic;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
