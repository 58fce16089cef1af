/*
 * Stand-in for the user service (another team's service): an in-process implementation kept in memory.
 */
package com.jalvivia.xjd.user.client.stub;

import com.jalvivia.xjd.user.client.UserAuthService;
import org.springframework.stereotype.Service;

/**
 * The bean behind {@link UserAuthService}, which has no members yet.
 */
@Service
public class InMemoryUserAuthService implements UserAuthService {
}
