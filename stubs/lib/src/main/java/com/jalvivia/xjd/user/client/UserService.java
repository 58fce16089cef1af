/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.response.Customer;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserLoginInfo;

/**
 * Accounts and their login sessions.
 */
public interface UserService {

    /**
     * The login session of an access token; success with null data when the token is unknown.
     */
    Response<UserLoginInfo> getUserLoginInfoByToken(String accessToken);

    /**
     * The account of a user code; a failure when there is none.
     */
    Response<User> getUserByUserCode(String userCode);

    /**
     * The account registered with a mobile in one app; success with null data when there is none.
     */
    Response<User> getUserByMobile(String mobile, AppCodeEnum app);

    /**
     * The person who owns an ID-card number, with the user codes of all accounts under it; success with null
     * data when no account has it.
     */
    Response<Customer> getCustomerByIdentityNo(String identityNo);

    /**
     * Sets the account's real name and ID-card number, as an identity check found them.
     */
    Response updateRealName(String userCode, String name, String identityNo);
}
