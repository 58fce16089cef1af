package com.jalvivia.rest;

import com.ctrip.framework.apollo.spring.annotation.EnableApolloConfig;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * The REST service, with the CMS, message and login-centre parts as beans of the same program.
 */
@SpringBootApplication(scanBasePackages = {"com.jalvivia", "com.jalnoza", "com.zenvilix", "com.qlkj"})
@MapperScan({"com.jalvivia.youqian.message.mapper", "com.jalvivia.xjd.cms.mapper"})
@EnableApolloConfig("001.SYSTEM_PUBLIC_CONFIG")
public class RestApplication {

    public static void main(String[] args) {
        SpringApplication.run(RestApplication.class, args);
    }
}
