/*
 * Writes fixed rows into the daily BI count tables with plain SQL and checks how
 * UserBehaviorService lists them. The checks cover date filtering, newest day first, paging
 * totals, per-channel sums and percentage rates with two decimals. REPLACE INTO deletes any row
 * that clashes on a unique key before inserting, so wherever such a key covers the date a rerun
 * overwrites rather than duplicates. The tests never delete these rows.
 */
package com.jalvivia.rest.cms;

import com.jalvivia.common.api.Page;
import com.jalvivia.rest.RestApplication;
import com.jalvivia.xjd.cms.domain.TIntoAccountCountVo;
import com.jalvivia.xjd.cms.domain.TLoanCountVo;
import com.jalvivia.xjd.cms.domain.TOrderCountVo;
import com.jalvivia.xjd.cms.domain.UserBehaviorCountVo;
import com.jalvivia.xjd.cms.params.IntoAccountCountParam;
import com.jalvivia.xjd.cms.params.UserBehaviorCountParam;
import com.jalvivia.xjd.cms.service.UserBehaviorService;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The BI statistics on rows of the days 2099-01-01 to 2099-01-03, which only these tests write.
 */
@SpringBootTest(classes = RestApplication.class)
class UserBehaviorServiceTest {

    @Autowired
    private UserBehaviorService<?> userBehaviorService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void userBehaviourPagesDaysNewestFirstWithTheirRates() {
        jdbcTemplate.update("REPLACE INTO t_bi_user_behavior_count (count_date, register_num, order_apply_num, order_pass_num, service_pay_num)"
                + " VALUES ('2099-01-01', 120, 30, 10, 0), ('2099-01-02', 200, 50, 25, 5), ('2099-01-03', 10, 1, 1, 1)");
        Page page = new Page();
        // Page 2 of the two matching days is empty while the total count is 2, so a page holds at
        // least two rows. 2099-01-03 lies after the end date and is not counted.
        page.setCurrentPage(2);

        List<UserBehaviorCountVo> days = userBehaviorService.getUserBehaviorList(
                new UserBehaviorCountParam().setStartDate("2099-01-01").setEndDate("2099-01-02").setPage(page));

        assertEquals(Integer.valueOf(2), page.getTotalCount());
        assertEquals(0, days.size());
        page.setCurrentPage(1);
        days = userBehaviorService.getUserBehaviorList(
                new UserBehaviorCountParam().setStartDate("2099-01-01").setEndDate("2099-01-02").setPage(page));
        // Days run newest first: 2099-01-02 comes before 2099-01-01.
        assertEquals("2099-01-02", days.get(0).getCountDate());
        assertEquals("2099-01-01", days.get(1).getCountDate());
        // For 2099-01-01, 30 applications of 120 registrations give 25.00%, and 10 passes of 30
        // applications give 33.33% after rounding. The 0 service payments give 0.00%.
        assertEquals("25.00%", days.get(1).getApplyChangeRate());
        assertEquals("33.33%", days.get(1).getRiskPassRate());
        assertEquals("0.00%", days.get(1).getServicePayRate());
    }

    @Test
    void ordersGiveTheRatesOfTheDaysApplications() {
        jdbcTemplate.update("REPLACE INTO t_bi_order_count (count_date, order_apply_num, risk_pass_num, risk_refuse_num, risk_audit_num, loan_success_money)"
                + " VALUES ('2099-01-01', 120, 30, 60, 0, 1500.50), ('2099-01-02', 0, 0, 0, 0, 0)");

        List<TOrderCountVo> days = userBehaviorService.selectOrderCountList(
                new UserBehaviorCountParam().setStartDate("2099-01-01").setEndDate("2099-01-02"));

        assertEquals(2, days.size());
        // 2099-01-01 is second because days run newest first. Its 30 passes and 60 refusals of 120
        // applications give 25.00% and 50.00%.
        assertEquals("25.00%", days.get(1).getRiskPassRate());
        assertEquals("50.00%", days.get(1).getRiskRefuseRate());
        // compareTo ignores scale, so 1500.50 matches whatever scale the column returns; equals
        // would not.
        assertEquals(0, new BigDecimal("1500.50").compareTo(days.get(1).getLoanSuccessMoney()));
        // 2099-01-02 has 0 applications, and its rate comes out as 0.00% rather than a division
        // error.
        assertEquals("0.00%", days.get(0).getRiskPassRate());
    }

    @Test
    void loansGiveTheDaysAmountsAndRepaymentRates() {
        jdbcTemplate.update("REPLACE INTO t_bi_loan_count (count_date, total_loan_order_num, total_paid_money, day_zero_rate)"
                + " VALUES ('2099-01-03', 4, 3600.00, 0.8500)");

        List<TLoanCountVo> days = userBehaviorService.selectLoanCountList(
                new UserBehaviorCountParam().setStartDate("2099-01-03").setEndDate("2099-01-03"));

        assertEquals(1, days.size());
        assertEquals(Integer.valueOf(4), days.get(0).getTotalLoanOrderNum());
        // compareTo is used again because the stored 3600.00 and 0.8500 carry more scale than 3600
        // and 0.85.
        assertEquals(0, new BigDecimal("3600").compareTo(days.get(0).getTotalPaidMoeny()));
        assertEquals(0, new BigDecimal("0.85").compareTo(days.get(0).getDayZeroRate()));
    }

    @Test
    void intoAccountSumsTheDaysOfEachPaidChannel() {
        jdbcTemplate.update("REPLACE INTO t_bi_into_account_count (count_date, paid_channel, paid_channel_name, into_money, service_money)"
                + " VALUES ('2099-01-01', 1, 'lianlian', 100.00, 10.00), ('2099-01-02', 1, 'lianlian', 50.50, 5.00),"
                + " ('2099-01-02', 2, 'fuyou', 30.00, 3.00)");
        Page page = new Page();

        List<TIntoAccountCountVo> all = userBehaviorService.selectIntoAccountCountList(
                new IntoAccountCountParam().setStartDate("2099-01-01").setEndDate("2099-01-03").setPage(page));
        List<TIntoAccountCountVo> fuyou = userBehaviorService.selectIntoAccountCountList(
                new IntoAccountCountParam().setStartDate("2099-01-01").setEndDate("2099-01-03").setPaidChannel(2));

        // Rows are summed per paid channel over the date range, so three rows give two entries and
        // a total count of 2.
        assertEquals(Integer.valueOf(2), page.getTotalCount());
        assertEquals("lianlian", all.get(0).getPaidChannelName());
        // Channel 1's two days add up to 100.00 + 50.50 = 150.50 into money and 10.00 + 5.00 = 15
        // service money.
        assertEquals(0, new BigDecimal("150.50").compareTo(all.get(0).getTotalIntoMoney()));
        assertEquals(0, new BigDecimal("15").compareTo(all.get(0).getTotalServiceMoney()));
        // With paidChannel 2 only that channel's entry, from its single day, is returned; this
        // call passes no page.
        assertEquals(1, fuyou.size());
        assertEquals("fuyou", fuyou.get(0).getPaidChannelName());
    }
}
