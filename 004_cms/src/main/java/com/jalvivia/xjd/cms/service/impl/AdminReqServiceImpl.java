/*
 * Stores an admin request as a new row by copying its same-named properties onto a fresh entity
 * and inserting it.
 */
package com.jalvivia.xjd.cms.service.impl;

import com.jalvivia.xjd.cms.domain.AdminReq;
import com.jalvivia.xjd.cms.entity.AdminReqEntity;
import com.jalvivia.xjd.cms.mapper.AdminReqMapper;
import com.jalvivia.xjd.cms.service.AdminReqService;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdminReqServiceImpl implements AdminReqService {

    @Autowired
    private AdminReqMapper adminReqMapper;

    @Override
    public void saveAdminReq(AdminReq adminReq) {
        AdminReqEntity adminReqEntity = new AdminReqEntity();
        BeanUtils.copyProperties(adminReq, adminReqEntity);
        // The mapper fills the generated id on the local entity, which is then dropped, and so is
        // the row count, so the caller sees neither.
        adminReqMapper.insert(adminReqEntity);
    }
}
