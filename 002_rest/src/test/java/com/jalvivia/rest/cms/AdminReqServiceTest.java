/*
 * Saves an admin request through the service and reads its row straight from t_admin_req to check
 * that the parameters, type and query count were stored.
 */
package com.jalvivia.rest.cms;

import com.jalvivia.rest.RestApplication;
import com.jalvivia.xjd.cms.domain.AdminReq;
import com.jalvivia.xjd.cms.service.AdminReqService;

import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(classes = RestApplication.class)
class AdminReqServiceTest {

    @Autowired
    private AdminReqService adminReqService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void saveKeepsTheRequest() {
        // Eighteen characters of a random UUID give a key no other row shares, so the query below
        // finds exactly this row.
        String identityNo = UUID.randomUUID().toString().substring(0, 18);

        adminReqService.saveAdminReq(new AdminReq().setReqParam("{\"mobile\":\"13800000000\"}").setReqType(2)
                .setResponseDetail("{\"ok\":true}").setQueryCounts(3).setIdentityNo(identityNo));

        Map<String, Object> row = jdbcTemplate.queryForMap("SELECT * FROM t_admin_req WHERE identity_no = ?", identityNo);
        // The row is deleted before the assertions, so a failing check still leaves no test row
        // behind.
        jdbcTemplate.update("DELETE FROM t_admin_req WHERE identity_no = ?", identityNo);
        assertEquals("{\"mobile\":\"13800000000\"}", row.get("req_param"));
        // Numeric columns come back as whatever Number type the driver picks, hence intValue.
        assertEquals(2, ((Number) row.get("req_type")).intValue());
        assertEquals(3, ((Number) row.get("query_counts")).intValue());
    }
}
