/*
 * Stand-in for the user service (another team's service): an in-process implementation kept in memory.
 */
package com.jalvivia.xjd.user.client.stub;

import com.jalvivia.xjd.user.client.UserBehaviorService;
import com.jalvivia.xjd.user.client.response.UserGps;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Keeps users' GPS positions in the {@link UserStore}.
 */
@Service
public class InMemoryUserBehaviorService implements UserBehaviorService {

    @Autowired
    private UserStore userStore;

    @Override
    public void addUserGps(String userCode, UserGps gps) {
        userStore.addGps(userCode, gps);
    }
}
