/*
 * Client-facing status of a carrier crawl. translateCarrierVO builds it from a risk-domain
 * CarrierQueryStatusOutput by carrying over the image, a description and the crawl status type.
 */
package com.jalvivia.rest.controller.carrier.response;

import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.utils.StringUtils;
import com.qlkj.risk.domain.carrier.api.output.CarrierQueryStatusOutput;

public class CarrierStatusVO implements ResponseData {

    private String status;
    private String description;
    private String imgBase64Val;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public static CarrierStatusVO translateCarrierVO(CarrierQueryStatusOutput carrierCrawlVO) {
        CarrierStatusVO carrierStatusVO = new CarrierStatusVO();
        carrierStatusVO.setImgBase64Val(carrierCrawlVO.getImgBase64Val());
        String desc = carrierCrawlVO.getDescription();
        // A null or empty description becomes "", so the client always receives a string rather
        // than null.
        desc = StringUtils.isEmpty(desc) ? "" : desc;
        carrierStatusVO.setDescription(desc);
        // The status is the type string of the output's crawl status, so the crawl status must be
        // set on the output.
        carrierStatusVO.setStatus(carrierCrawlVO.getCrawlStatus().getType());
        return carrierStatusVO;
    }
}
