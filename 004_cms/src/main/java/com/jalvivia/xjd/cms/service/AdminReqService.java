/*
 * Declares a single operation that saves one AdminReq record.
 */
package com.jalvivia.xjd.cms.service;

import com.jalvivia.xjd.cms.domain.AdminReq;

public interface AdminReqService {
    void saveAdminReq(AdminReq adminReq);
}
