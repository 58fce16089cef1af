/*
 * Reads every row of AppConfMapper.selectAll and copies channel, condition, versionCode and open
 * into a new AppConfVO each, keeping the mapper's order, since the rules apply in that order.
 */
package com.jalvivia.youqian.cms.client.impl;

import com.jalvivia.xjd.cms.entity.AppConfEntity;
import com.jalvivia.xjd.cms.mapper.AppConfMapper;
import com.jalvivia.youqian.cms.client.AppConfService;
import com.jalvivia.youqian.cms.domain.AppConfVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The rules of t_app_conf, in id order.
 */
@Service
public class AppConfServiceImpl implements AppConfService {

    @Autowired
    private AppConfMapper appConfMapper;

    @Override
    public List<AppConfVO> getAppConfList() {
        List<AppConfVO> appConfVOList = new ArrayList<>();
        // An empty table yields an empty list, never null, as the interface promises.
        for (AppConfEntity appConfEntity : appConfMapper.selectAll()) {
            AppConfVO appConfVO = new AppConfVO();
            appConfVO.setChannel(appConfEntity.getChannel());
            appConfVO.setCondition(appConfEntity.getCondition());
            appConfVO.setVersionCode(appConfEntity.getVersionCode());
            appConfVO.setOpen(appConfEntity.getOpen());
            appConfVOList.add(appConfVO);
        }
        return appConfVOList;
    }
}
