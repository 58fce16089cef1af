package com.jalvivia.rest.controller.user.credit.data;

/**
 * The account part of the credit data.
 */
public class AccountInfo {
}
