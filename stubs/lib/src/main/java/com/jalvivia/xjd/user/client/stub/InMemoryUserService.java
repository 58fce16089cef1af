/*
 * Stand-in for the user service (another team's service): an in-process implementation kept in memory.
 */
package com.jalvivia.xjd.user.client.stub;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.UserService;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.request.UserAccess;
import com.jalvivia.xjd.user.client.response.Customer;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserLoginInfo;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.List;

/**
 * Accounts and login sessions from the {@link UserStore}.
 */
@Service
public class InMemoryUserService implements UserService {

    @Autowired
    private UserStore userStore;

    @Override
    public Response<UserLoginInfo> getUserLoginInfoByToken(String accessToken) {
        return Response.ok().putData(userStore.getLogin(accessToken));
    }

    @Override
    public Response<User> getUserByUserCode(String userCode) {
        User user = userStore.getUser(userCode);
        if (user == null) {
            return Response.error(UserErrorCodeEnum.USER_NOT_EXIST, UserErrorCodeEnum.USER_NOT_EXIST.getMsg());
        }
        return Response.ok().putData(user);
    }

    @Override
    public Response<User> getUserByMobile(String mobile, AppCodeEnum app) {
        return Response.ok().putData(userStore.getUser(mobile, app));
    }

    @Override
    public Response<Customer> getCustomerByIdentityNo(String identityNo) {
        List<User> users = userStore.getUsersByIdentityNo(identityNo);
        if (users.isEmpty()) {
            return Response.ok().putData(null);
        }
        Customer customer = new Customer();
        customer.setIdentityNo(identityNo);
        customer.setName(users.get(0).getName());
        List<String> userCodes = new ArrayList<>();
        for (User user : users) {
            userCodes.add(user.getUserCode());
        }
        customer.setUserCodes(userCodes);
        return Response.ok().putData(customer);
    }

    @Override
    public Response<User> register(UserAccess userAccess, AppCodeEnum app) {
        User user = userStore.register(userAccess.getUsername(), app,
                userAccess.getPassword() == null ? null : userAccess.getPassword().getValue());
        if (user == null) {
            return Response.error(UserErrorCodeEnum.USER_EXIST, UserErrorCodeEnum.USER_EXIST.getMsg());
        }
        return Response.ok().putData(user);
    }

    @Override
    public Response<UserLoginInfo> login(UserAccess userAccess, AppCodeEnum app) {
        User user = userStore.getUser(userAccess.getUsername(), app);
        if (user == null) {
            return Response.error(UserErrorCodeEnum.USER_NOT_EXIST, UserErrorCodeEnum.USER_NOT_EXIST.getMsg());
        }
        if (userAccess.getPassword() != null
                && !userStore.matchesPassword(user.getUserCode(), userAccess.getPassword().getValue())) {
            return Response.error(UserErrorCodeEnum.PASSWORD_NOT_CORRECT, UserErrorCodeEnum.PASSWORD_NOT_CORRECT.getMsg());
        }
        return Response.ok().putData(userStore.login(user.getUserCode()));
    }

    @Override
    public Response updatePassword(UserAccess userAccess) {
        if (userStore.getUser(userAccess.getUserCode()) == null) {
            return Response.error(UserErrorCodeEnum.USER_NOT_EXIST, UserErrorCodeEnum.USER_NOT_EXIST.getMsg());
        }
        userStore.setPassword(userAccess.getUserCode(), userAccess.getPassword().getValue());
        return Response.ok();
    }

    @Override
    public Response updateAvatar(String userCode, String avatar) {
        User user = userStore.getUser(userCode);
        if (user == null) {
            return Response.error(UserErrorCodeEnum.USER_NOT_EXIST, UserErrorCodeEnum.USER_NOT_EXIST.getMsg());
        }
        user.setAvatar(avatar);
        return Response.ok();
    }

    @Override
    public Response updateRealName(String userCode, String name, String identityNo) {
        User user = userStore.getUser(userCode);
        if (user == null) {
            return Response.error(UserErrorCodeEnum.USER_NOT_EXIST, UserErrorCodeEnum.USER_NOT_EXIST.getMsg());
        }
        user.setName(name);
        user.setIdentityNo(identityNo);
        return Response.ok();
    }
}
