/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client;

import com.jalvivia.xjd.user.client.response.UserGps;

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
     * Records an event that the app reports for the user.
     */
    void addUserEvent(String userCode, String event);

    /**
     * Records the user's tracked activities of an event type.
     */
    void addUserActivity(String userCode, Integer eventType, List<Integer> activityList);
}
