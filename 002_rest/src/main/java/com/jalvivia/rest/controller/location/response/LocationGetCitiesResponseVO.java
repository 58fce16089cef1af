/*
 * Response that wraps the City list from the location service, set through the constructor or the
 * fluent setter.
 */
package com.jalvivia.rest.controller.location.response;

import com.jalvivia.common.api.ResponseData;
import com.jalvivia.youqian.cms.domain.City;

import java.util.List;

public class LocationGetCitiesResponseVO implements ResponseData{

    private List<City> cities;

    public LocationGetCitiesResponseVO(List<City> cities){
        this.cities = cities;
    }

    public List<City> getCities() {
        return cities;
    }

    /**
     * Fluent setter that returns this, unlike the void setters in the other response objects.
     */
    public LocationGetCitiesResponseVO setCities(List<City> cities) {
        this.cities = cities;
        return this;
    }
}
