/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.request.UserAccess;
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
     * Registers the username (a mobile) in one app, with the password when one is given; a failure when the
     * mobile is registered there already.
     */
    Response<User> register(UserAccess userAccess, AppCodeEnum app);

    /**
     * Opens a login session for the account of the username in one app; when the access carries a password,
     * it must be the account's.
     */
    Response<UserLoginInfo> login(UserAccess userAccess, AppCodeEnum app);

    /**
     * Sets the password of the account of the access's user code.
     */
    Response updatePassword(UserAccess userAccess);

    /**
     * Sets the avatar URL of the account.
     */
    Response updateAvatar(String userCode, String avatar);

    /**
     * Sets the account's real name and ID-card number, as an identity check found them.
     */
    Response updateRealName(String userCode, String name, String identityNo);
}
