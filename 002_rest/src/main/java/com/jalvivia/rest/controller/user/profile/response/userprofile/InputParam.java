/*
 * Mutable bean describing one form field to the client. Every property has a getter and a setter,
 * so whoever builds the form fills it one property at a time.
 */
package com.jalvivia.rest.controller.user.profile.response.userprofile;

import com.jalvivia.common.api.ResponseData;

import java.util.List;

/**
 * One field of the profile form: its name, key, ControlTypeEnum type, hint, filled value and options.
 * A field is shown and required unless set otherwise.
 */
public class InputParam implements ResponseData {
    private String paramName;
    private String param;
    /**
     * An integer code whose meaning is defined by ControlTypeEnum, not here.
     */
    private Integer paramType;
    private String inputDesc;
    /**
     * Held as a string whatever the control type, and null until set.
     */
    private String inputValue;
    /**
     * Null until set. Each ParamOptions may carry its own child options.
     */
    private List<ParamOptions> paramOptions;
    /**
     * Both flags start TRUE on every new instance, so a field is hidden or optional only after
     * setShow(false) or setRequired(false). Passing null leaves a null flag in the output, not a
     * default.
     */
    private Boolean show = Boolean.TRUE;
    private Boolean required = Boolean.TRUE;

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public Integer getParamType() {
        return paramType;
    }

    public void setParamType(Integer paramType) {
        this.paramType = paramType;
    }

    public String getInputDesc() {
        return inputDesc;
    }

    public void setInputDesc(String inputDesc) {
        this.inputDesc = inputDesc;
    }

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public List<ParamOptions> getParamOptions() {
        return paramOptions;
    }

    public void setParamOptions(List<ParamOptions> paramOptions) {
        this.paramOptions = paramOptions;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }
}
