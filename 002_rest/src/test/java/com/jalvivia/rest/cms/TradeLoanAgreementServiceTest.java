/*
 * Records loan agreements under a random trade number and reads them back by trade number and
 * type. removeAgreements deletes that trade number's rows after each test.
 */
package com.jalvivia.rest.cms;

import com.jalvivia.rest.RestApplication;
import com.jalvivia.xjd.cms.domain.TradeLoanAgreementVo;
import com.jalvivia.xjd.cms.service.TradeLoanAgreementService;

import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

@SpringBootTest(classes = RestApplication.class)
class TradeLoanAgreementServiceTest {

    @Autowired
    private TradeLoanAgreementService tradeLoanAgreementService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * The trade number is 'T' plus a UUID without hyphens, 33 characters in all, so no other run
     * shares it.
     */
    private final String tradeNo = "T" + UUID.randomUUID().toString().replace("-", "");

    @AfterEach
    void removeAgreements() {
        jdbcTemplate.update("DELETE FROM t_trade_loan_agreement WHERE trade_no = ?", tradeNo);
    }

    @Test
    void recordStoresTheAgreementUnderTheGivenType() {
        TradeLoanAgreementVo agreement = agreement("https://oss.example/loan.pdf");
        // The type set on the value object is overridden. The type argument of
        // recordTradeLoanAgreement, 1, is what gets stored, and a lookup under 3 finds nothing.
        agreement.setType(3);

        tradeLoanAgreementService.recordTradeLoanAgreement(agreement, 1);

        TradeLoanAgreementVo stored = tradeLoanAgreementService.selectByTradeNo(tradeNo, 1);
        // The service writes the new id onto the agreement it was given.
        assertEquals(agreement.getTradeLoanAgreementId(), stored.getTradeLoanAgreementId());
        assertEquals(Integer.valueOf(1), stored.getType());
        assertEquals("6222000011112222", stored.getCardNo());
        assertNull(tradeLoanAgreementService.selectByTradeNo(tradeNo, 3));
    }

    @Test
    void getByTradeNoGivesTheNewestOfThatType() {
        // Two agreements of one type are recorded on the same trade number; the lookup must give
        // the later one, v2.
        tradeLoanAgreementService.recordTradeLoanAgreement(agreement("https://oss.example/v1.pdf"), 2);
        tradeLoanAgreementService.recordTradeLoanAgreement(agreement("https://oss.example/v2.pdf"), 2);

        assertEquals("https://oss.example/v2.pdf", tradeLoanAgreementService.selectByTradeNo(tradeNo, 2).getLoanAgreement());
    }

    private TradeLoanAgreementVo agreement(String url) {
        TradeLoanAgreementVo agreement = new TradeLoanAgreementVo();
        agreement.setTradeNo(tradeNo);
        agreement.setUserCode("u-" + tradeNo);
        agreement.setCardNo("6222000011112222");
        agreement.setPaidChannel(1);
        agreement.setLoanAgreement(url);
        return agreement;
    }
}
