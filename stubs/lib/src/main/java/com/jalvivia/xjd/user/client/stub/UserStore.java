/*
 * Stand-in for the user service (another team's service): an in-process implementation kept in memory.
 */
package com.jalvivia.xjd.user.client.stub;

import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserLoginInfo;
import org.springframework.stereotype.Component;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The user service's data: accounts by user code and by app code + mobile, salted password hashes, and the
 * login sessions by access token.
 */
@Component
public class UserStore {

    private final AtomicLong userIds = new AtomicLong();
    private final SecureRandom random = new SecureRandom();

    private final Map<String, User> usersByCode = new ConcurrentHashMap<>();
    private final Map<String, String> userCodesByAppMobile = new ConcurrentHashMap<>();
    private final Map<String, String> passwordHashes = new ConcurrentHashMap<>();
    private final Map<String, UserLoginInfo> loginsByToken = new ConcurrentHashMap<>();

    /**
     * Registers a mobile in an app under a new user code, with a password when one is given.
     *
     * @return the new account, or null when the mobile is already registered in that app
     */
    public User register(String mobile, AppCodeEnum app, String password) {
        String key = appMobileKey(mobile, app);
        String userCode = UUID.randomUUID().toString().replace("-", "");
        if (userCodesByAppMobile.putIfAbsent(key, userCode) != null) {
            return null;
        }
        User user = new User();
        user.setId(userIds.incrementAndGet());
        user.setUserCode(userCode);
        user.setMobile(mobile);
        user.setAppCode(app);
        user.setCreatedTime(new Date());
        usersByCode.put(userCode, user);
        if (password != null) {
            setPassword(userCode, password);
        }
        return user;
    }

    /** Sets or replaces the user's password; only its salted hash is kept. */
    public void setPassword(String userCode, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        passwordHashes.put(userCode, encode(salt) + "$" + encode(hash(salt, password)));
    }

    /** Whether the user has a password and it is this one. */
    public boolean matchesPassword(String userCode, String password) {
        String stored = passwordHashes.get(userCode);
        if (stored == null || password == null) {
            return false;
        }
        String[] parts = stored.split("\\$");
        byte[] expected = Base64.getDecoder().decode(parts[1]);
        return MessageDigest.isEqual(expected, hash(Base64.getDecoder().decode(parts[0]), password));
    }

    /** Opens a login session for the user under a new access token. */
    public UserLoginInfo login(String userCode) {
        UserLoginInfo login = new UserLoginInfo();
        login.setToken(UUID.randomUUID().toString().replace("-", ""));
        login.setUserCode(userCode);
        login.setLoginTime(new Date());
        loginsByToken.put(login.getToken(), login);
        return login;
    }

    /** The login session of an access token, or null. */
    public UserLoginInfo getLogin(String token) {
        return token == null ? null : loginsByToken.get(token);
    }

    /** The account of a user code, or null. */
    public User getUser(String userCode) {
        return userCode == null ? null : usersByCode.get(userCode);
    }

    /** The account registered with a mobile in an app, or null. */
    public User getUser(String mobile, AppCodeEnum app) {
        return getUser(userCodesByAppMobile.get(appMobileKey(mobile, app)));
    }

    /** The accounts that carry an ID-card number, oldest first. */
    public List<User> getUsersByIdentityNo(String identityNo) {
        List<User> users = new ArrayList<>();
        for (User user : usersByCode.values()) {
            if (identityNo != null && identityNo.equals(user.getIdentityNo())) {
                users.add(user);
            }
        }
        users.sort((a, b) -> a.getId().compareTo(b.getId()));
        return users;
    }

    private static String appMobileKey(String mobile, AppCodeEnum app) {
        return (app == null ? "" : app.getCode()) + "_" + mobile;
    }

    private static String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
