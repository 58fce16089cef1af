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
 * Keeps users' GPS positions and Wi-Fi networks in the {@link UserStore}.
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
    public void addUserWifis(String userCode, List<UserWifi> wifis) {
        userStore.addWifis(userCode, wifis);
    }
}
