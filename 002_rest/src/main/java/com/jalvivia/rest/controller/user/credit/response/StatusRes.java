/*
 * The status payload wrapped by StatusResInfo. It has the same stage fields as StatusInfo, without
 * statusCode and msg, plus a mobile field. The stage fields are declared after their accessors,
 * which Java allows, so the order has no effect.
 */
package com.jalvivia.rest.controller.user.credit.response;

import com.jalvivia.common.api.ResponseData;

public class StatusRes implements ResponseData {




    /**
     * mobile is the only field here that StatusInfo lacks.
     */
    private String mobile;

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

    public String getImportDesc() {
        return importDesc;
    }

    public void setImportDesc(String importDesc) {
        this.importDesc = importDesc;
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

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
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

    /**
     * These fields back the accessors above, and field order changes nothing in how they are read
     * or set.
     */
    private  String auth;
    private  String authPic;
    private  String noAuthPic;

    private  String importDesc;
    private  String importPic;
    private  String noImportPic;

    /**
     * As in StatusInfo, the finish group uses the finishedPic spelling.
     */
    private  String finish;
    private  String finishedPic;
    private  String noFinishPic;
    private  String failPic;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }



}
