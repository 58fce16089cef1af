/*
 * Stand-in for the maker's shared base services (com.jalvivia.base.services), which cannot be had.
 */
package com.jalvivia.base.services.redis;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.stereotype.Component;

/**
 * Redis access. Values are stored as typed JSON, so what is set is read back as the same type
 * (an Integer as Integer, a String as String). Keys may be templates: each "{...}" placeholder is
 * filled by the next trailing argument in order. Times are in seconds.
 */
@Component
public class RedisClient {

    private static final Pattern PLACEHOLDER = Pattern.compile("\\{[^}]*}");

    private final RedisTemplate<String, Object> template = new RedisTemplate<>();

    public RedisClient(RedisConnectionFactory connectionFactory) {
        template.setConnectionFactory(connectionFactory);
        template.setKeySerializer(StringRedisSerializer.UTF_8);
        // Type information on every value except the JSON-native String, Integer, Double and
        // Boolean, so a Long or a bean also reads back as itself.
        ObjectMapper mapper = new ObjectMapper();
        mapper.activateDefaultTyping(mapper.getPolymorphicTypeValidator(),
                ObjectMapper.DefaultTyping.EVERYTHING, JsonTypeInfo.As.PROPERTY);
        template.setValueSerializer(new GenericJackson2JsonRedisSerializer(mapper));
        template.afterPropertiesSet();
    }

    public Object get(String key, Object... keyArgs) {
        return template.opsForValue().get(buildKey(key, keyArgs));
    }

    /** Stores the value under the key, to expire after that many seconds. */
    public void set(String key, Object value, long seconds, Object... keyArgs) {
        template.opsForValue().set(buildKey(key, keyArgs), value, seconds, TimeUnit.SECONDS);
    }

    /** Stores the value under the key for that many seconds only when the key is not set; true when it was stored. */
    public boolean setIfAbsent(String key, Object value, long seconds) {
        return Boolean.TRUE.equals(template.opsForValue().setIfAbsent(key, value, seconds, TimeUnit.SECONDS));
    }

    /** Stores the text without expiry; it reads back through {@link #get} as a String too. */
    public void setString(String key, String value) {
        template.opsForValue().set(key, value);
    }

    /** The value under the key as text (a number set through {@link #set} gives its digits), or null. */
    public String getString(String key) {
        Object value = template.opsForValue().get(key);
        return value == null ? null : value.toString();
    }

    public void expire(String key, int seconds) {
        template.expire(key, seconds, TimeUnit.SECONDS);
    }

    public void del(String key) {
        template.delete(key);
    }

    private static String buildKey(String key, Object... keyArgs) {
        Matcher matcher = PLACEHOLDER.matcher(key);
        StringBuffer built = new StringBuffer();
        int next = 0;
        while (next < keyArgs.length && matcher.find()) {
            matcher.appendReplacement(built, Matcher.quoteReplacement(String.valueOf(keyArgs[next++])));
        }
        matcher.appendTail(built);
        return built.toString();
    }
}
