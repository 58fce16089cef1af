/*
 * Stand-in for the maker's shared base services (com.jalvivia.base.services), which cannot be had.
 */
package com.jalvivia.base.services.oss;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;
import java.util.UUID;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Object storage kept in a local folder (setting oss.local.dir, by default "oss" under the
 * temporary directory). An object's path is its file's path under that folder. The temporary
 * upload credentials it issues are new random values each time.
 */
@Component
public class OSSService {

    private final Path root;

    public OSSService(@Value("${oss.local.dir:${java.io.tmpdir}/oss}") String localDir) {
        this.root = Paths.get(localDir);
    }

    /** Stores the text (UTF-8) under the path, replacing what was there; returns the path. */
    public String uploadFile(String path, String content) {
        return uploadFile(path, content.getBytes(StandardCharsets.UTF_8));
    }

    /** Stores the bytes under the path, replacing what was there; returns the path. */
    public String uploadFile(String path, byte[] content) {
        Path file = root.resolve(path);
        try {
            Files.createDirectories(file.getParent());
            Files.write(file, content);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot store " + file, e);
        }
        return path;
    }

    /** Temporary credentials for a client to upload with, valid for that many seconds. */
    public OSSToken assumeRole(long seconds) {
        OSSToken token = new OSSToken();
        token.setAccessKeyId("STS." + UUID.randomUUID().toString().replace("-", ""));
        token.setAccessKeySecret(UUID.randomUUID().toString().replace("-", ""));
        token.setSecurityToken(UUID.randomUUID().toString().replace("-", ""));
        token.setExpiration(new Date(System.currentTimeMillis() + seconds * 1000));
        return token;
    }
}
