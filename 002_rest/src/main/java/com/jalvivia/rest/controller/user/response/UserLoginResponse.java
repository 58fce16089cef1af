/*
 * Login response built from a UserRegisterLoginVO. It copies bcId, bcPassword, needPassword and
 * the token once at construction, and the plain setters can change them afterwards.
 */
package com.jalvivia.rest.controller.user.response;

import com.jalvivia.application.vo.user.UserRegisterLoginVO;
import com.jalvivia.common.api.ResponseData;

public class UserLoginResponse implements ResponseData {
    private String bcId;

    private String bcPassword;

    /**
     * This false default is overwritten by the constructor, which is the only constructor, with
     * whatever the source returns, including null.
     */
    private Boolean needPassword = false;

    private String token;

    /**
     * The source must be non-null, since every field is read from it. There is no no-argument
     * constructor, so an instance always starts from a UserRegisterLoginVO.
     */
    public UserLoginResponse(UserRegisterLoginVO userRegisterLoginVO) {
        this.bcId = userRegisterLoginVO.getBcId();
        this.bcPassword = userRegisterLoginVO.getBcPassword();
        this.needPassword = userRegisterLoginVO.getNeedPassword();
        this.token = userRegisterLoginVO.getToken();
    }


    public String getBcId() {
        return bcId;
    }

    public void setBcId(String bcId) {
        this.bcId = bcId;
    }

    public String getBcPassword() {
        return bcPassword;
    }

    public void setBcPassword(String bcPassword) {
        this.bcPassword = bcPassword;
    }

    public Boolean getNeedPassword() {
        return needPassword;
    }

    public void setNeedPassword(Boolean needPassword) {
        this.needPassword = needPassword;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
