/*
 * Stand-in for the user service (another team's service): an in-process implementation kept in memory.
 */
package com.jalvivia.xjd.user.client.stub;

import com.jalvivia.xjd.user.client.UserBehaviorService;
import com.jalvivia.xjd.user.client.response.UserGps;
import com.jalvivia.xjd.user.client.response.UserWifi;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.List;

/**
 * Keeps users' GPS positions, Wi-Fi networks, profile steps, events, tracked activities and devices in the
 * {@link UserStore}.
 */
@Service
public class InMemoryUserBehaviorService implements UserBehaviorService {

    @Autowired
    private UserStore userStore;

    @Override
    public void addUserGps(String userCode, UserGps gps) {
        userStore.addGps(userCode, gps);
    }

    @Override
    public void addUserBehavior(String userCode, String behavior) {
        userStore.addRecord("behavior", userCode, behavior);
    }

    @Override
    public void addUserEvent(String userCode, String event, String appVersion, String appClient) {
        userStore.addRecord("event", userCode, event + " " + appClient + " " + appVersion);
    }

    @Override
    public void addUserActivity(String userCode, Integer eventType, List<Integer> activityList) {
        userStore.addRecord("activity", userCode, eventType + ":" + activityList);
    }

    @Override
    public void addUserDevice(String userCode, String fingerprintData) {
        userStore.addRecord("device", userCode, fingerprintData);
    }

    @Override
    public void addUserWifis(String userCode, List<UserWifi> wifis) {
        userStore.addWifis(userCode, wifis);
    }
}
