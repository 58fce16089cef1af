package com.jalvivia.application.utils;

import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.exception.ApplicationException;

/**
 * Answers of other services.
 */
public final class ResponseUtils {

    private ResponseUtils() {
    }

    /**
     * The answer's data.
     *
     * @throws ApplicationException with the answer's message when it failed
     */
    public static <T> T getData(Response<T> response) {
        if (!response.isSuccess()) {
            throw new ApplicationException(response.getMsg());
        }
        return response.getData();
    }
}
