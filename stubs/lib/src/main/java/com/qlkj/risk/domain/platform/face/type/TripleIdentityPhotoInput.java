/*
 * Stand-in for the risk-data service's client API (another team's service), which cannot be had.
 */
package com.qlkj.risk.domain.platform.face.type;

import java.io.Serializable;

/**
 * Input of the identity photo check: where the ID card's front and back and the face photo can be read; a photo
 * left out is not checked.
 */
public class TripleIdentityPhotoInput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String frontUrl;
    private String backUrl;
    private String faceUrl;

    public String getFrontUrl() {
        return frontUrl;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
