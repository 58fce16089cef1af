/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.request.UserBase;
import com.jalvivia.xjd.user.client.request.UserContact;
import com.jalvivia.xjd.user.client.request.UserResident;
import com.jalvivia.xjd.user.client.request.UserWork;
import com.jalvivia.xjd.user.client.response.UserInfo;

/**
 * A user's profile.
 */
public interface UserInfoService {

    /**
     * The user's profile; never null on success, though each of its parts may be.
     */
    Response<UserInfo> getUserInfoByUserCode(String userCode);

    /**
     * Keeps the user's base information: the user's own contact part, residence and base part.
     */
    Response saveUserBaseInfo(UserContact contact, UserResident resident, UserBase base);

    /**
     * Keeps the user's work part.
     */
    Response saveUserWork(UserWork work);
}
