/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.enums;

/**
 * A bank as a card-binding channel knows it: the channel's bank code and the bank's name.
 */
public interface BankCodeEnum {

    String getCode();

    String getName();
}
