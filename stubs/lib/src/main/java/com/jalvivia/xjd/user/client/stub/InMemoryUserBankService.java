/*
 * Stand-in for the user service (another team's service): an in-process implementation kept in memory.
 */
package com.jalvivia.xjd.user.client.stub;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.UserBankService;
import com.jalvivia.xjd.user.client.enums.BindCardValidStatusEnum;
import com.jalvivia.xjd.user.client.enums.UserBindCardTypeEnum;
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

    @Override
    public Response addLLBankCard(String userCode, String agreeNo) {
        if (userStore.getUser(userCode) == null) {
            return Response.error(UserErrorCodeEnum.USER_NOT_EXIST, UserErrorCodeEnum.USER_NOT_EXIST.getMsg());
        }
        UserBankInfo card = userStore.getBankCard(userCode);
        if (card == null) {
            card = new UserBankInfo();
            card.setUserCode(userCode);
        }
        card.setType(UserBindCardTypeEnum.CARD_LL.getType());
        card.setStatus(BindCardValidStatusEnum.valid_suc.getStatus());
        card.setAgreeNo(agreeNo);
        userStore.saveBankCard(card);
        return Response.ok();
    }
}
