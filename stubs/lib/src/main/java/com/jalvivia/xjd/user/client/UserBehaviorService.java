/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client;

import com.jalvivia.xjd.user.client.response.UserGps;
import com.jalvivia.xjd.user.client.response.UserWifi;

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
     * Records Wi-Fi networks the user's device saw.
     */
    void addUserWifis(String userCode, List<UserWifi> wifis);
}
