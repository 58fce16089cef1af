package com.jalvivia.application.vo;

import com.jalnoza.logincenter.client.common.ThreadLocalInfo;

/**
 * The per-request store of the REST layer: the login centre client's ThreadLocalInfo under the
 * name the REST code uses, so what the request guard puts is what the login-centre check reads.
 */
public class RequestLocalInfo extends ThreadLocalInfo {
}
