package com.jalvivia.application.vo.userProfile;

import java.io.Serializable;

/**
 * A bank the user may bind a card of: its code and name.
 */
public class BankVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String name;

    public BankVO(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
