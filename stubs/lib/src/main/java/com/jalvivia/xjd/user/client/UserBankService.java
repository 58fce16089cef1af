/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.response.UserBankInfo;

/**
 * Users' bound bank cards.
 */
public interface UserBankService {

    /**
     * The user's current bound card; success with null data when there is none.
     */
    Response<UserBankInfo> getByUserCode(String userCode);

    /**
     * Keeps the card the user signed with LianLian under the agreement number as the user's bound card, bound
     * successfully; the card the user had entered before keeps its details.
     */
    Response addLLBankCard(String userCode, String agreeNo);
}
