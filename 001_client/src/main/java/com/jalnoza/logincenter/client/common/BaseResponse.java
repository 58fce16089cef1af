package com.jalnoza.logincenter.client.common;

import java.io.Serializable;

/**
 * Base of the login centre's response payloads.
 */
public class BaseResponse implements Serializable {

    private static final long serialVersionUID = -3462091512397402571L;
}
