/*
 * Stand-in for the risk-data service's client API (another team's service), which cannot be had.
 */
package com.qlkj.risk.domain.platform.face.type;

import java.io.Serializable;

/**
 * Input of the ID-card back photo check: where the photo can be read.
 */
public class TripleBackPhotoInput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String backUrl;

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }
}
