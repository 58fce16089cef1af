/*
 * Stand-in for the login centre's server side, which cannot be had: makes SMS and image verify
 * codes, keeps them in Redis and checks them. No SMS gateway is called: a message is logged and
 * kept, so its code can be read back.
 */
package com.jalnoza.logincenter.stub;

import com.jalvivia.base.services.redis.RedisClient;
import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalnoza.logincenter.client.common.CodeResponse;
import com.jalnoza.logincenter.client.request.SendVerifyCodeRequest;
import com.jalnoza.logincenter.client.response.ImgVerifyCodeVO;
import com.jalnoza.logincenter.client.response.SendVerifyCodeResponse;
import com.jalnoza.logincenter.client.service.LogincenterVerifyCodeService;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * An SMS code is six digits, kept for five minutes per app code and mobile; a new one replaces the
 * old, and checking does not use it up. An image code is four digits drawn as a PNG, kept for five
 * minutes under its imgCodeId and good for one check only.
 */
@Service
public class LogincenterVerifyCodeServiceImpl implements LogincenterVerifyCodeService {

    private static final Log logger = LogFactory.getLog(LogincenterVerifyCodeServiceImpl.class);

    /**
     * The SMS code of a mobile: app code, mobile.
     */
    private static final String VERIFY_CODE_KEY = "LOGINCENTER_VERIFY_CODE_%s_%s";

    /**
     * The code of an image challenge: imgCodeId.
     */
    private static final String IMG_CODE_KEY = "LOGINCENTER_IMG_CODE_%s";

    private static final int CODE_SECONDS = 5 * 60;

    /**
     * Segments lit for each digit, as on a seven-segment display: a top, b upper right, c lower
     * right, d bottom, e lower left, f upper left, g middle.
     */
    private static final String[] DIGIT_SEGMENTS = {
            "abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * The last message "sent" to each mobile.
     */
    private final Map<String, String> lastMessages = new ConcurrentHashMap<>();

    @Autowired
    private RedisClient redisClient;

    @Override
    public Response<SendVerifyCodeResponse> sendVerifyCode(SendVerifyCodeRequest sendVerifyCodeRequest) {
        if (Boolean.TRUE.equals(sendVerifyCodeRequest.getNeedImgCode())
                && !checkImgVerifyCode(sendVerifyCodeRequest.getImgCodeId(), sendVerifyCodeRequest.getInputImgCode())) {
            return Response.error(CodeResponse.BIZ_ERROR, "图片验证码错误");
        }
        String mobile = sendVerifyCodeRequest.getMobile();
        String code = randomDigits(6);
        redisClient.set(verifyCodeKey(sendVerifyCodeRequest.getAppCodeEnum(), mobile), code, CODE_SECONDS);

        String message = "您的验证码是" + code + "，5分钟内有效，请勿泄露。";
        lastMessages.put(mobile, message);
        logger.info("SMS (not sent) to mobile={}, bizCode={}, businessType={}, voice={}: {}", mobile,
                sendVerifyCodeRequest.getBizCode(), sendVerifyCodeRequest.getBusinessTypeENUM(),
                sendVerifyCodeRequest.getVoice(), message);
        return Response.ok().putData(new SendVerifyCodeResponse());
    }

    @Override
    public Response verifyVerifyCode(AppCodeEnum appCodeEnum, String mobile, String verificationCode) {
        Object code = redisClient.get(verifyCodeKey(appCodeEnum, mobile));
        if (code == null || !Objects.equals(code, verificationCode)) {
            return Response.error(CodeResponse.BIZ_ERROR, "验证码错误");
        }
        return Response.ok();
    }

    @Override
    public Response<ImgVerifyCodeVO> generateImgVerifyCode() {
        String code = randomDigits(4);
        String imgCodeId = UUID.randomUUID().toString().replace("-", "");
        redisClient.set(String.format(IMG_CODE_KEY, imgCodeId), code, CODE_SECONDS);

        ImgVerifyCodeVO imgVerifyCodeVO = new ImgVerifyCodeVO();
        imgVerifyCodeVO.setImgCodeId(imgCodeId);
        imgVerifyCodeVO.setImgBase64Encoder(Base64.getEncoder().encodeToString(drawCode(code)));
        return Response.ok().putData(imgVerifyCodeVO);
    }

    /**
     * Whether the input is the code of the image challenge; the challenge is gone after this.
     */
    public boolean checkImgVerifyCode(String imgCodeId, String inputImgCode) {
        if (imgCodeId == null) {
            return false;
        }
        String key = String.format(IMG_CODE_KEY, imgCodeId);
        Object code = redisClient.get(key);
        redisClient.del(key);
        return code != null && Objects.equals(code, inputImgCode);
    }

    /**
     * The text of the last message sent to the mobile, or null.
     */
    public String getLastMessage(String mobile) {
        return lastMessages.get(mobile);
    }

    private static String verifyCodeKey(AppCodeEnum appCodeEnum, String mobile) {
        return String.format(VERIFY_CODE_KEY, appCodeEnum == null ? "" : appCodeEnum.getCode(), mobile);
    }

    private static String randomDigits(int length) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < length; i++) {
            digits.append(RANDOM.nextInt(10));
        }
        return digits.toString();
    }

    /**
     * Draws the digits as seven-segment figures over a few noise lines, as PNG bytes. Needs no fonts.
     */
    private static byte[] drawCode(String code) {
        int width = 100;
        int height = 40;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, width, height);
        graphics.setColor(Color.LIGHT_GRAY);
        for (int i = 0; i < 6; i++) {
            graphics.drawLine(RANDOM.nextInt(width), RANDOM.nextInt(height), RANDOM.nextInt(width), RANDOM.nextInt(height));
        }
        graphics.setColor(Color.DARK_GRAY);
        graphics.setStroke(new BasicStroke(3));
        int w = 14;
        int h = 26;
        for (int i = 0; i < code.length(); i++) {
            int x = 10 + i * 22;
            int y = 5 + RANDOM.nextInt(5);
            String segments = DIGIT_SEGMENTS[code.charAt(i) - '0'];
            for (char segment : segments.toCharArray()) {
                switch (segment) {
                    case 'a': graphics.drawLine(x, y, x + w, y); break;
                    case 'b': graphics.drawLine(x + w, y, x + w, y + h / 2); break;
                    case 'c': graphics.drawLine(x + w, y + h / 2, x + w, y + h); break;
                    case 'd': graphics.drawLine(x, y + h, x + w, y + h); break;
                    case 'e': graphics.drawLine(x, y + h / 2, x, y + h); break;
                    case 'f': graphics.drawLine(x, y, x, y + h / 2); break;
                    default: graphics.drawLine(x, y + h / 2, x + w, y + h / 2); break;
                }
            }
        }
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }
}
