/*
 * Records one batch task with a type code, a status code, a string payload in data, an admin id
 * and a deleted flag; every setter returns this so calls chain.
 */
package com.jalvivia.xjd.cms.entity;

import com.jalvivia.common.entity.BaseEntity;

public class CmsBatchTaskEntity extends BaseEntity {

    private Integer type;

    private Integer status;

    /**
     * data is kept as an opaque string that this class neither parses nor validates, so its format
     * is set by whatever code writes and reads the task.
     */
    private String data;

    private Integer adminId;

    private Integer isDeleted;

    public Integer getType() {
        return type;
    }

    public CmsBatchTaskEntity setType(Integer type) {
        this.type = type;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public CmsBatchTaskEntity setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public String getData() {
        return data;
    }

    public CmsBatchTaskEntity setData(String data) {
        this.data = data;
        return this;
    }

    public Integer getAdminId() {
        return adminId;
    }

    public CmsBatchTaskEntity setAdminId(Integer adminId) {
        this.adminId = adminId;
        return this;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public CmsBatchTaskEntity setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
        return this;
    }
}
