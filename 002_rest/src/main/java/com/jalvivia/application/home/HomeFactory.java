package com.jalvivia.application.home;

import com.jalvivia.application.vo.RequestLocalInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Picks the home page for the caller of the request.
 */
@Component
public class HomeFactory {

    @Autowired
    private VisitorHomeApplication visitorHomeApplication;

    @Autowired
    private UserHomeApplication userHomeApplication;

    /**
     * The signed-in user's home page, or the visitors' one.
     */
    public HomeApplication getHomeApplication() {
        return RequestLocalInfo.getCurrentUser() == null ? visitorHomeApplication : userHomeApplication;
    }
}
