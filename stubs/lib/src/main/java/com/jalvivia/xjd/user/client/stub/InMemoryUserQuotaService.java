/*
 * Stand-in for the user service (another team's service): an in-process implementation kept in memory.
 */
package com.jalvivia.xjd.user.client.stub;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.UserQuotaService;
import com.jalvivia.xjd.user.client.enums.UserQuotaEnum;
import com.jalvivia.xjd.user.client.enums.UserSalaryEnum;
import com.jalvivia.xjd.user.client.request.UserWork;
import com.jalvivia.xjd.user.client.response.UserQuotaResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Users' credit quotas from the {@link UserStore}.
 */
@Service
public class InMemoryUserQuotaService implements UserQuotaService {

    @Autowired
    private UserStore userStore;

    @Override
    public Response<UserQuotaResponse> getQuota(String userCode, String categoryCode) {
        UserQuotaResponse quota = userStore.getQuota(userCode, categoryCode);
        if (quota == null) {
            // Not evaluated for this category: no outcome and no quota.
            quota = new UserQuotaResponse();
            quota.setUserCode(userCode);
            quota.setCategoryCode(categoryCode);
        }
        return Response.ok().putData(quota);
    }

    /**
     * The quota follows the monthly salary of the user's work part: 1000 per UserSalaryEnum step. A user
     * without a work part gets the EXCEPTION outcome and no quota; one in the lowest step (BELOW_2000) gets
     * CREDIT_SCORE_LACK and no quota.
     */
    @Override
    public Response<UserQuotaResponse> evaluateQuota(String userCode, String categoryCode) {
        UserWork work = userStore.getWork(userCode);
        if (work == null || work.getSalary() == null) {
            userStore.saveQuota(userCode, categoryCode, UserQuotaEnum.EXCEPTION, null);
        } else if (UserSalaryEnum.BELOW_2000.getType().equals(work.getSalary())) {
            userStore.saveQuota(userCode, categoryCode, UserQuotaEnum.CREDIT_SCORE_LACK, null);
        } else {
            userStore.saveQuota(userCode, categoryCode, UserQuotaEnum.PASS, work.getSalary() * 1000.0);
        }
        return Response.ok().putData(userStore.getQuota(userCode, categoryCode));
    }
}
