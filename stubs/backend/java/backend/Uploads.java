// Stand-in for the app's backend: the upload service the Qiniu SDK stand-in posts to, and the two handwriting-removal services.
package backend;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Uploads {
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");

    static void register(BackendServer server) {
        Store store = server.store;
        server.raw("upload", call -> {
            Map<String, byte[]> parts = multipart(call.raw);
            String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
            if (token == null || !store.uploadTokens.contains(token)) {
                throw new BackendServer.Reply(401, "bad token");
            }
            byte[] file = parts.get("file");
            if (file == null) {
                throw new BackendServer.Reply(400, "file is required");
            }
            // The hash here is the plain hex SHA-1 of the bytes, unlike Qiniu, whose upload reply
            // carries its own etag hash; as with Qiniu, that hash becomes the key when no key part
            // is sent.
            String hash = sha1(file);
            String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash;
            store.files.put(key, file);
            return Util.map("key", key, "hash", hash);
        });
        server.open("handwriting/paper", call -> {
            byte[] page;
            try {
                page = Base64.getMimeDecoder().decode(Util.required(call.str("media_id"), "图片不能为空"));
            } catch (IllegalArgumentException e) {
                throw new BackendServer.Reply(0, "图片无法识别");
            }
            byte[] clean = clean(page);
            if (clean == null) {
                throw new BackendServer.Reply(0, "图片无法识别");
            }
            return Util.map("media_id", Base64.getEncoder().encodeToString(clean));
        });
        server.raw("handwriting/page", call -> {
            byte[] clean = clean(call.raw);
            if (clean == null) {
                throw new BackendServer.Reply(400, "image cannot be read");
            }
            return Util.map("result", Util.map("image", Base64.getEncoder().encodeToString(clean)));
        });
    }

    /** The page as JPEG with light or coloured ink turned white and the dark, grey print kept; null if it is no image. */
    static byte[] clean(byte[] image) {
        try {
            BufferedImage in = ImageIO.read(new ByteArrayInputStream(image));
            if (in == null) {
                return null;
            }
            int w = in.getWidth();
            int h = in.getHeight();
            int[] px = in.getRGB(0, 0, w, h, null, 0, w);
            for (int i = 0; i < px.length; i++) {
                int a = px[i] >>> 24;
                int r = (px[i] >> 16) & 0xff;
                int g = (px[i] >> 8) & 0xff;
                int b = px[i] & 0xff;
                int spread = Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b));
                boolean print = a > 127 && 0.299 * r + 0.587 * g + 0.114 * b < 110 && spread < 60;
                px[i] = print ? px[i] & 0xffffff : 0xffffff;
            }
            BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            out.setRGB(0, 0, w, h, px, 0, w);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(out, "jpg", bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /** The parts of a multipart/form-data body by field name; the boundary is the body's first line. */
    static Map<String, byte[]> multipart(byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        String s = new String(body, StandardCharsets.ISO_8859_1);
        int eol = s.indexOf("\r\n");
        if (!s.startsWith("--") || eol < 0) {
            return parts;
        }
        String delimiter = "\r\n" + s.substring(0, eol);
        int pos = eol + 2;
        while (pos < s.length()) {
            int headersEnd = s.indexOf("\r\n\r\n", pos);
            int end = s.indexOf(delimiter, headersEnd < 0 ? pos : headersEnd);
            if (headersEnd < 0 || end < 0) {
                break;
            }
            String headers = s.substring(pos, headersEnd);
            Matcher name = NAME.matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), s.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1));
            }
            pos = end + delimiter.length();
            if (s.startsWith("--", pos)) {
                break;
            }
            pos += 2;
        }
        return parts;
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
