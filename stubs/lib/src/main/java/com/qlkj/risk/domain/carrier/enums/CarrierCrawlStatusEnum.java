/*
 * Stand-in for the risk-data service's client API (another team's service), which cannot be had.
 */
package com.qlkj.risk.domain.carrier.enums;

/**
 * The state of a mobile-carrier data crawl, by the type code the client receives.
 */
public enum CarrierCrawlStatusEnum {
    CRAWLING("crawling"),
    NEED_SMS("need_sms"),
    NEED_CAPTCHA("need_captcha"),
    SUCCESS("success"),
    FAILURE("failure");

    private final String type;

    CarrierCrawlStatusEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
