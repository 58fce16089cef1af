/*
 * Stand-in for the user service's client API (another team's service), which cannot be had.
 */
package com.jalvivia.xjd.user.client;

/**
 * Users' identity authentications. The present code calls none of its members.
 */
public interface UserAuthService {
}
