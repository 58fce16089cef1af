/*
 * Stand-in for the user service (another team's service): an in-process implementation kept in memory.
 */
package com.jalvivia.xjd.user.client.stub;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.UserInfoService;
import com.jalvivia.xjd.user.client.request.UserBase;
import com.jalvivia.xjd.user.client.request.UserContact;
import com.jalvivia.xjd.user.client.request.UserResident;
import com.jalvivia.xjd.user.client.request.UserWork;
import com.jalvivia.xjd.user.client.response.UserInfo;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Users' profiles, put together from the parts in the {@link UserStore}.
 */
@Service
public class InMemoryUserInfoService implements UserInfoService {

    @Autowired
    private UserStore userStore;

    @Override
    public Response<UserInfo> getUserInfoByUserCode(String userCode) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUserCode(userCode);
        userInfo.setUserResident(userStore.getResident(userCode));
        userInfo.setUserBase(userStore.getBase(userCode));
        userInfo.setUserContact(userStore.getContact(userCode));
        userInfo.setUserWork(userStore.getWork(userCode));
        return Response.ok().putData(userInfo);
    }

    @Override
    public Response saveUserBaseInfo(UserContact contact, UserResident resident, UserBase base) {
        userStore.saveContact(contact);
        userStore.saveResident(resident);
        userStore.saveBase(base);
        return Response.ok();
    }

    @Override
    public Response saveUserWork(UserWork work) {
        userStore.saveWork(work);
        return Response.ok();
    }
}
