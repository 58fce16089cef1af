package com.jalvivia.application.home;

import com.jalvivia.application.vo.home.HomeVO;

/**
 * The home page for one kind of caller.
 */
public interface HomeApplication {

    HomeVO getHomeVO();
}
