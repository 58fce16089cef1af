/*
 * Keeps per-thread request context in separate static ThreadLocals: current user, user id,
 * test-environment flag, request basic info and token type, so concurrent threads do not see one
 * another's values. Callers store values through the put methods and read them through the getters
 * on the same thread. clearThreadLocal removes all five and must run when a thread's work ends, or
 * a pooled thread would carry one request's values into the next.
 */
package com.jalnoza.logincenter.client.common;

import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.xjd.user.client.response.UserAccessInfo;

import java.io.Serializable;

public class ThreadLocalInfo implements Serializable {

    private static final long serialVersionUID = -4019171070980758242L;

    private static final ThreadLocal<Boolean> currentEnvIsTest = new ThreadLocal<Boolean>();

    private static final ThreadLocal<UserAccessInfo> currentUser =
            new ThreadLocal<UserAccessInfo>();

    private static final ThreadLocal<Long> currentUserId = new ThreadLocal<Long>();

    private static final ThreadLocal<RequestBasicInfo> currentRequestBasicVO =
            new ThreadLocal<RequestBasicInfo>();

    private static final ThreadLocal<String> currentTokenType = new ThreadLocal<String>();


    public static void clearThreadLocal() {
        currentUserId.remove();
        currentUser.remove();
        currentEnvIsTest.remove();
        currentRequestBasicVO.remove();
        currentTokenType.remove();
    }

    public static void putCurrentUser(UserAccessInfo user) {
        currentUser.set(user);
    }

    public static Long getCurrentUserId() {
        return currentUserId.get();
    }

    public static void putCurrentUserId(Long userId) {
        currentUserId.set(userId);
    }

    public static UserAccessInfo getCurrentUser() {
        return currentUser.get();
    }

    public static void putCurrentEnvIsTest(Boolean env) {
        currentEnvIsTest.set(env);
    }
    public static RequestBasicInfo getRequestBasicInfo() {
        return currentRequestBasicVO.get();
    }
    /**
     * A null argument is ignored instead of stored, so any earlier value on this thread stays in
     * place.
     */
    public static void putCurrentRequestBasicVO(RequestBasicInfo requestBasicVO) {
        if (requestBasicVO == null) {
            return;
        }
        currentRequestBasicVO.set(requestBasicVO);
    }

    /**
     * Values that StringUtils.isEmpty reports as empty are skipped, leaving any earlier token type
     * on this thread untouched.
     */
    public static void putCurrentTokenType(String tokenType) {
        if (StringUtils.isEmpty(tokenType)) {
            return;
        }
        currentTokenType.set(tokenType);
    }
    public static String getCurrentTokenType() {
        return currentTokenType.get();
    }
}
