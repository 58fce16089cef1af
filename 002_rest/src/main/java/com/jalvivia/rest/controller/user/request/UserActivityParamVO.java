/*
 * Request parameters holding an event type and a list of integer activity ids. This class adds no
 * checks of its own: validate is empty, so any value, including null, passes it.
 */
package com.jalvivia.rest.controller.user.request;

import com.jalvivia.common.api.ParamsObject;

import java.util.List;

public class UserActivityParamVO extends ParamsObject {
    private Integer eventType;
    private List<Integer> activityList;

    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public List<Integer> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<Integer> activityList) {
        this.activityList = activityList;
    }

    /**
     * Intentionally a no-op, so eventType and activityList are accepted as sent.
     */
    @Override
    public void validate() {

    }
}
