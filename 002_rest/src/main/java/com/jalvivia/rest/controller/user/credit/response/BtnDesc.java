/*
 * A Serializable holder for two button strings, updateBtn and btnStr, embedded in the BankBills
 * response.
 */
package com.jalvivia.rest.controller.user.credit.response;

import java.io.Serializable;

public class BtnDesc implements Serializable {

    /**
     * A fixed ID, so serialized forms stay compatible while the field set is unchanged.
     */
    private static final long serialVersionUID = -2530750448318032583L;

    private String updateBtn;

    private String btnStr;

    public String getUpdateBtn() {
        return updateBtn;
    }

    public void setUpdateBtn(String updateBtn) {
        this.updateBtn = updateBtn;
    }

    public String getBtnStr() {
        return btnStr;
    }

    public void setBtnStr(String btnStr) {
        this.btnStr = btnStr;
    }


}
