/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.request.BankAuth;
import com.jalvivia.xjd.user.client.request.UserBank;
import com.jalvivia.xjd.user.client.response.UserBankInfo;
import com.zenvilix.pay.client.domain.auth.response.BindCardResponse;

/**
 * Users' bound bank cards.
 */
public interface UserBankService {

    /**
     * The user's current bound card; success with null data when there is none.
     */
    Response<UserBankInfo> getByUserCode(String userCode);

    /**
     * Starts binding the card with its provider, after checking the holder's data. The bind data is the
     * binding's serial number for the 51 provider, which sends a code to the reserved mobile; for the LL
     * provider it is the parameters the client signs the card with at LianLian.
     */
    Response<BindCardResponse> bindBankCard(UserBank userBank, BankAuth bankAuth);

    /**
     * Confirms a 51 binding with the code sent to the reserved mobile; the card becomes the user's
     * bound card.
     */
    Response confirm51BankCard(String userCode, String serialNo, String verifycode);

    /**
     * Confirms the user's latest LL binding with the agreement number LianLian gave; the card becomes the
     * user's bound card.
     */
    Response confirmLLBankCard(String userCode, String noAgree);

    /**
     * Keeps the card the user signed with LianLian under the agreement number as the user's bound card, bound
     * successfully; the card the user had entered before keeps its details.
     */
    Response addLLBankCard(String userCode, String agreeNo);
}
