/*
 * Stand-in for the risk-data service's client API (another team's service), which cannot be had.
 */
package com.qlkj.risk.domain.carrier.api.output;

import com.qlkj.risk.domain.carrier.enums.CarrierCrawlStatusEnum;

import java.io.Serializable;

/**
 * The state of a user's mobile-carrier crawl: its status, a description, and a captcha image (Base64) when one is
 * asked for.
 */
public class CarrierQueryStatusOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private CarrierCrawlStatusEnum crawlStatus;
    private String description;
    private String imgBase64Val;

    public CarrierCrawlStatusEnum getCrawlStatus() {
        return crawlStatus;
    }

    public void setCrawlStatus(CarrierCrawlStatusEnum crawlStatus) {
        this.crawlStatus = crawlStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImgBase64Val() {
        return imgBase64Val;
    }

    public void setImgBase64Val(String imgBase64Val) {
        this.imgBase64Val = imgBase64Val;
    }
}
