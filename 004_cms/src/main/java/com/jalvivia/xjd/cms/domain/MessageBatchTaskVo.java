/*
 * Holds one batch message task: its id, type and status codes, a data string and the admin id tied
 * to it. Setters return this for chaining, e.g. new MessageBatchTaskVo().setType(1).setStatus(0).
 */
package com.jalvivia.xjd.cms.domain;

import java.io.Serializable;

public class MessageBatchTaskVo implements Serializable {

    private Long id;
    private Integer type;
    private Integer status;
    /**
     * Free-form string payload; its format is not parsed or checked here.
     */
    private String data;
    private Integer adminId;

    public Long getId() {
        return id;
    }

    public MessageBatchTaskVo setId(Long id) {
        this.id = id;
        return this;
    }

    public Integer getType() {
        return type;
    }

    public MessageBatchTaskVo setType(Integer type) {
        this.type = type;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public MessageBatchTaskVo setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public String getData() {
        return data;
    }

    public MessageBatchTaskVo setData(String data) {
        this.data = data;
        return this;
    }

    public Integer getAdminId() {
        return adminId;
    }

    public MessageBatchTaskVo setAdminId(Integer adminId) {
        this.adminId = adminId;
        return this;
    }
}
