/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client;

import com.jalvivia.xjd.user.client.response.UserGps;
import com.jalvivia.xjd.user.client.response.UserWifi;

import java.util.List;

import java.util.List;

/**
 * What users do and where they are.
 */
public interface UserBehaviorService {

    /**
     * Records a GPS position of the user.
     */
    void addUserGps(String userCode, UserGps gps);

    /**
     * Records a profile step the user has completed (a UserBehaviorEnum name).
     */
    void addUserBehavior(String userCode, String behavior);

    /**
     * Records a user event (a UserEventEnum name, or one the app reports) with the client it came from.
     */
    void addUserEvent(String userCode, String event, String appVersion, String appClient);

    /**
     * Records the user's tracked activities of an event type.
     */
    void addUserActivity(String userCode, Integer eventType, List<Integer> activityList);

    /**
     * Records the fingerprint data of the user's device.
     */
    void addUserDevice(String userCode, String fingerprintData);

    /**
     * Records Wi-Fi networks the user's device saw.
     */
    void addUserWifis(String userCode, List<UserWifi> wifis);
}
