/*
 * Stand-in for the user service (another team's service): an in-process implementation kept in memory.
 */
package com.jalvivia.xjd.user.client.stub;

import com.jalvivia.xjd.user.client.UserBehaviorService;
import com.jalvivia.xjd.user.client.response.UserGps;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps users' GPS positions in the {@link UserStore}, and their events and tracked activities (as
 * "eventType:activities") by user code, oldest first.
 */
@Service
public class InMemoryUserBehaviorService implements UserBehaviorService {

    @Autowired
    private UserStore userStore;

    private final Map<String, List<String>> events = new ConcurrentHashMap<>();
    private final Map<String, List<String>> activities = new ConcurrentHashMap<>();

    @Override
    public void addUserGps(String userCode, UserGps gps) {
        userStore.addGps(userCode, gps);
    }

    @Override
    public void addUserEvent(String userCode, String event) {
        events.computeIfAbsent(userCode, key -> new CopyOnWriteArrayList<>()).add(event);
    }

    @Override
    public void addUserActivity(String userCode, Integer eventType, List<Integer> activityList) {
        activities.computeIfAbsent(userCode, key -> new CopyOnWriteArrayList<>()).add(eventType + ":" + activityList);
    }
}
