/*
 * Stand-in for the user service (another team's service): an in-process implementation kept in memory.
 */
package com.jalvivia.xjd.user.client.stub;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.UserBankService;
import com.jalvivia.xjd.user.client.response.UserBankInfo;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Users' bound bank cards from the {@link UserStore}.
 */
@Service
public class InMemoryUserBankService implements UserBankService {

    @Autowired
    private UserStore userStore;

    @Override
    public Response<UserBankInfo> getByUserCode(String userCode) {
        return Response.ok().putData(userStore.getBankCard(userCode));
    }
}
