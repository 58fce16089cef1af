/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.utils;

import com.jalvivia.base.services.oss.OSSService;
import com.jalvivia.common.domain.UserCashDetails;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.apache.fontbox.ttf.TrueTypeCollection;
import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;

/**
 * Agreement PDFs. The text is Chinese, so a Chinese TrueType font must be installed: the first of
 * {@link #FONT_FILES} that exists is embedded (Debian package fonts-wqy-microhei gives the first).
 */
public final class PDFUtil {

    private static final List<String> FONT_FILES = Arrays.asList(
            "/usr/share/fonts/truetype/wqy/wqy-microhei.ttc",
            "/usr/share/fonts/truetype/wqy/wqy-zenhei.ttc",
            "/usr/share/fonts/truetype/arphic/uming.ttc",
            "/usr/share/fonts/truetype/droid/DroidSansFallbackFull.ttf");

    private static final float MARGIN = 60;
    private static final float TITLE_SIZE = 18;
    private static final float FONT_SIZE = 12;
    private static final float LEADING = 22;

    private PDFUtil() {
    }

    /**
     * Builds the deduction-authorisation agreement of the details as a one-page PDF and uploads it
     * to "agreement/&lt;type&gt;/&lt;userId&gt;_&lt;epoch millis&gt;.pdf"; returns the path the upload gave.
     *
     * @param type the agreement type, as the agreement record carries it (3 for this one)
     */
    public static String getDeductionProtocol(OSSService ossService, UserCashDetails details, int type) {
        List<String> paragraphs = Arrays.asList(
                "授权人：" + text(details.getyRealName()),
                "身份证号：" + text(details.getyIdentityNo()),
                "手机号码：" + text(details.getMobile()),
                "开户名：" + text(details.getBankCardFullName()),
                "开户银行：" + text(details.getBankName()),
                "银行卡号：" + text(details.getCreditCardNo()),
                "",
                "本人" + text(details.getBorrowName()) + "（用户编号：" + text(details.getUserId())
                        + "）授权平台委托其合作的第三方支付机构，在本人借款到期或逾期时，从上述银行卡中"
                        + "扣划本人应还的借款本金、利息及服务费，扣款金额以本人的借款合同为准。",
                "本人保证上述银行卡为本人名下的有效账户。因账户余额不足等原因扣款失败的，由本人承担相应责任。",
                "本授权自签署之日起生效，至本人在平台的全部借款结清之日终止。",
                "",
                "授权人（签字）：" + text(details.getxRealName()),
                "签署日期：" + text(details.getxBorrowYear()) + "年" + text(details.getxBorrowMonth()) + "月"
                        + text(details.getxBorrowDay()) + "日");
        String path = "agreement/" + type + "/" + details.getUserId() + "_" + System.currentTimeMillis() + ".pdf";
        return ossService.uploadFile(path, render("委托扣款授权书", paragraphs));
    }

    private static String text(String value) {
        return StringUtils.defaultString(value);
    }

    /** A one-page A4 PDF: the title centred, then the paragraphs wrapped to the page width. */
    private static byte[] render(String title, List<String> paragraphs) {
        File fontFile = FONT_FILES.stream().map(File::new).filter(File::isFile).findFirst()
                .orElseThrow(() -> new IllegalStateException("no Chinese TrueType font; looked for " + FONT_FILES));
        try (PDDocument document = new PDDocument();
             TrueTypeCollection collection = fontFile.getName().endsWith(".ttc") ? new TrueTypeCollection(fontFile) : null) {
            PDFont font = collection == null ? PDType0Font.load(document, fontFile) : PDType0Font.load(document, firstFont(collection), true);
            PDPage page = new PDPage(PDRectangle.A4);
            document.addPage(page);
            float width = page.getMediaBox().getWidth() - 2 * MARGIN;
            float y = page.getMediaBox().getHeight() - MARGIN;
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                float titleWidth = font.getStringWidth(title) / 1000 * TITLE_SIZE;
                showLine(content, font, TITLE_SIZE, MARGIN + (width - titleWidth) / 2, y, title);
                y -= 2 * LEADING;
                for (String paragraph : paragraphs) {
                    for (String line : wrap(font, paragraph, width)) {
                        showLine(content, font, FONT_SIZE, MARGIN, y, line);
                        y -= LEADING;
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot build the PDF", e);
        }
    }

    private static TrueTypeFont firstFont(TrueTypeCollection collection) throws IOException {
        final TrueTypeFont[] first = new TrueTypeFont[1];
        collection.processAllFonts(ttf -> {
            if (first[0] == null) {
                first[0] = ttf;
            }
        });
        return first[0];
    }

    private static void showLine(PDPageContentStream content, PDFont font, float size, float x, float y, String line)
            throws IOException {
        content.beginText();
        content.setFont(font, size);
        content.newLineAtOffset(x, y);
        content.showText(line);
        content.endText();
    }

    /** The paragraph cut into lines no wider than the width, character by character; "" gives one empty line. */
    private static List<String> wrap(PDFont font, String paragraph, float width) throws IOException {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < paragraph.length(); ) {
            int codePoint = paragraph.codePointAt(i);
            String next = line.toString() + new String(Character.toChars(codePoint));
            if (line.length() > 0 && font.getStringWidth(next) / 1000 * FONT_SIZE > width) {
                lines.add(line.toString());
                line.setLength(0);
            }
            line.appendCodePoint(codePoint);
            i += Character.charCount(codePoint);
        }
        lines.add(line.toString());
        return lines;
    }
}
