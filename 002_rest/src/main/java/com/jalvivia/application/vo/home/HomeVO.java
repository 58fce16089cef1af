/*
 * Wraps the home page's center card, a BaseHomeCenterVO, as a ResponseData answer. The card stays
 * null until setCenterVO is called.
 */
package com.jalvivia.application.vo.home;

import com.jalvivia.common.api.ResponseData;

/**
 * The home page.
 */
public class HomeVO implements ResponseData {

    private BaseHomeCenterVO centerVO;

    public BaseHomeCenterVO getCenterVO() {
        return centerVO;
    }

    public void setCenterVO(BaseHomeCenterVO centerVO) {
        this.centerVO = centerVO;
    }
}
