/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.api.enums;

/**
 * An error that an exception carries to the API answer: its code and message.
 */
public interface ErrorCodeEnum extends MsgCodeEnum {
}
