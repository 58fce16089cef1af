package com.jalvivia.xjd.cms.mapper;

import com.jalvivia.xjd.cms.entity.AdminReqEntity;

/**
 * Rows of t_admin_req, the admin requests kept for audit.
 */
public interface AdminReqMapper {

    /**
     * Inserts the row and fills its generated id; returns the row count.
     */
    Integer insert(AdminReqEntity adminReqEntity);
}
