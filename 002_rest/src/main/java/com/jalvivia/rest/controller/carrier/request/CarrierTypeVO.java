package com.jalvivia.rest.controller.carrier.request;

import com.jalvivia.common.api.ParamsObject;

/**
 * The body of /carriers/tripartite/url/get; none of it is read.
 */
public class CarrierTypeVO extends ParamsObject {

    private static final long serialVersionUID = 1L;

    @Override
    public void validate() {
    }
}
