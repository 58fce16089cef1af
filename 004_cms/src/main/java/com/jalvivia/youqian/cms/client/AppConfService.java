package com.jalvivia.youqian.cms.client;

import com.jalvivia.youqian.cms.domain.AppConfVO;

import java.util.List;

/**
 * The app's per-channel switch rules.
 */
public interface AppConfService {

    /**
     * All rules, in the order in which they apply; empty when there are none.
     */
    List<AppConfVO> getAppConfList();
}
