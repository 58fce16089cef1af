/*
 * Response type with no fields; as a payload it carries no data.
 */
package com.jalvivia.rest.controller.user.response;

import com.jalvivia.common.api.ResponseData;

public class FrozenCheckResultResponse implements ResponseData {
}
