/*
 * Registers two interceptors on every path except the static and error paths, and a filter that
 * holds each non-multipart request body in memory so it can be read more than once. Interceptors
 * run in the order they are registered, so UserInterceptor's checks come before
 * UserAccessInterceptor's. The servlet filter runs before both, which is why the interceptor can
 * read the body and the controller can still bind it.
 */
package com.jalvivia.rest.config;

import com.jalvivia.rest.interceptor.UserAccessInterceptor;
import com.jalvivia.rest.interceptor.UserInterceptor;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ReadListener;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.util.StreamUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.filter.OncePerRequestFilter;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * The request guard on the API paths: UserInterceptor (sign and token), then the login-centre
 * check. Static pages under /web/ and the error page are left out.
 */
@Configuration
public class WebConfig implements WebMvcConfigurer {

    private static final String[] NOT_GUARDED = {"/web/**", "/error"};

    @Autowired
    private UserInterceptor userInterceptor;

    @Bean
    public UserAccessInterceptor userAccessInterceptor() {
        return new UserAccessInterceptor();
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(userInterceptor).addPathPatterns("/**").excludePathPatterns(NOT_GUARDED);
        registry.addInterceptor(userAccessInterceptor()).addPathPatterns("/**").excludePathPatterns(NOT_GUARDED);
    }

    /**
     * Keeps the request body, so the controller can still bind the body that UserInterceptor has
     * read for the sign check. A multipart upload is left to the multipart resolver, which reads the
     * body itself, so it is signed with an empty body.
     */
    @Bean
    public OncePerRequestFilter repeatableBodyFilter() {
        return new OncePerRequestFilter() {
            @Override
            protected boolean shouldNotFilter(HttpServletRequest request) {
                // getContentType may be null; startsWithIgnoreCase then returns false, so requests
                // without a content type are buffered too.
                return StringUtils.startsWithIgnoreCase(request.getContentType(), "multipart/");
            }

            @Override
            protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
                    throws ServletException, IOException {
                // The whole body is copied into memory before the chain runs and kept for the
                // length of the request; an empty body gives an empty array.
                final byte[] body = StreamUtils.copyToByteArray(request.getInputStream());
                chain.doFilter(new HttpServletRequestWrapper(request) {
                    @Override
                    public ServletInputStream getInputStream() {
                        // Each call builds a fresh stream over the same bytes, so every reader
                        // starts at the first byte; this is what lets the body be read twice.
                        final ByteArrayInputStream in = new ByteArrayInputStream(body);
                        return new ServletInputStream() {
                            @Override
                            public int read() {
                                return in.read();
                            }

                            @Override
                            public boolean isFinished() {
                                // On a ByteArrayInputStream, available() counts the bytes left, so
                                // the stream reports finished once every byte has been read.
                                return in.available() == 0;
                            }

                            @Override
                            public boolean isReady() {
                                return true;
                            }

                            @Override
                            public void setReadListener(ReadListener listener) {
                                // Only blocking reads are served; asking for non-blocking reading
                                // of the body throws.
                                throw new UnsupportedOperationException();
                            }
                        };
                    }
                }, response);
            }
        };
    }
}
