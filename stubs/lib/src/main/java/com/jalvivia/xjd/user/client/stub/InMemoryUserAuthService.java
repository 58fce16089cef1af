/*
 * Stand-in for the user service (another team's service): an in-process implementation kept in memory.
 */
package com.jalvivia.xjd.user.client.stub;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.UserAuthService;
import com.jalvivia.xjd.user.client.response.UserAuthFaceRecognition;
import org.springframework.stereotype.Service;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Identity and credit authentications by user code and type, in memory.
 */
@Service
public class InMemoryUserAuthService implements UserAuthService {

    private final Map<String, UserAuthFaceRecognition> recognitions = new ConcurrentHashMap<>();

    private final Map<String, Map<String, String>> creditAuths = new ConcurrentHashMap<>();

    @Override
    public Response saveFaceRecognition(UserAuthFaceRecognition faceRecognition) {
        recognitions.put(key(faceRecognition.getUserCode(), faceRecognition.getType()), faceRecognition);
        return Response.ok();
    }

    @Override
    public Response<UserAuthFaceRecognition> getFaceRecognition(String userCode, Integer type) {
        return Response.ok().putData(recognitions.get(key(userCode, type)));
    }

    @Override
    public Response saveCreditAuth(String userCode, Integer type, String mode, String taskId) {
        Map<String, String> auth = new HashMap<>();
        auth.put("mode", mode);
        auth.put("taskId", taskId);
        creditAuths.put(key(userCode, type), auth);
        return Response.ok();
    }

    @Override
    public Response<Map<String, String>> getCreditAuth(String userCode, Integer type) {
        return Response.ok().putData(creditAuths.get(key(userCode, type)));
    }

    private static String key(String userCode, Integer type) {
        return userCode + "_" + type;
    }
}
