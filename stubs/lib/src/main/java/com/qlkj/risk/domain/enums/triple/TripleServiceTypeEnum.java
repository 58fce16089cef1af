/*
 * Stand-in for the risk-data service's client API (another team's service), which cannot be had.
 */
package com.qlkj.risk.domain.enums.triple;

/**
 * The third-party checks the risk service runs.
 */
public enum TripleServiceTypeEnum {
    /** Checks a photo of the back of an ID card. */
    BACK_PHOTO_VALIDATE,
    /** Checks the photos of an identity: ID card front, back and face, those given. */
    IDENTITY_PHOTO_VALIDATE,
    /** Opens a live-face check against a reference photo; the result's data is its token. */
    FACE_TOKEN
}
