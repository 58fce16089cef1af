package com.jalvivia.rest.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.Ordered;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * Runs the Apollo client without a config server: in local mode it reads each namespace from its
 * cache folder, which is filled here from the namespace files shipped under classpath:apollo/.
 * A cache folder given with -Dapollo.cache-dir is used as it is.
 */
public class ApolloLocalConfig implements EnvironmentPostProcessor, Ordered {

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        if (System.getProperty("apollo.cache-dir") != null) {
            return;
        }
        String appId = environment.getProperty("app.id");
        System.setProperty("app.id", appId);
        System.setProperty("env", "LOCAL");
        try {
            Path cacheDir = Files.createTempDirectory("apollo");
            Path configCache = Files.createDirectories(cacheDir.resolve(appId).resolve("config-cache"));
            for (Resource namespace : new PathMatchingResourcePatternResolver().getResources("classpath*:apollo/*.properties")) {
                try (InputStream in = namespace.getInputStream()) {
                    Files.copy(in, configCache.resolve(appId + "+default+" + namespace.getFilename()));
                }
            }
            System.setProperty("apollo.cache-dir", cacheDir.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public int getOrder() {
        return Ordered.LOWEST_PRECEDENCE;
    }
}
