package com.jalvivia.application.utils;

import com.jalvivia.base.services.redis.RedisClient;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Redis helpers of the REST layer.
 */
@Component
public class RedisUtils {

    @Autowired
    private RedisClient redisClient;

    /**
     * Sets the key to the value for that many seconds, only when the key is not set yet.
     *
     * @return true when this call set it
     */
    public boolean setnxAndExpire(String key, String value, int seconds) {
        return redisClient.setIfAbsent(key, value, seconds);
    }
}
