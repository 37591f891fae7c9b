// Stand-in for the app's backend: profile, password, daily targets, feedback, upload tokens, app version, grades and subjects.
package backend;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Profile {
    static void register(BackendServer server) {
        Store store = server.store;
        server.signedIn("app/user/info", call -> Util.map("username", call.user.username, "pic", call.user.pic,
                "qr_code_img", server.address() + qrCode(store, call.user), "grade", call.user.gradeId == 0 ? null : Util.map("grade_name", Util.grade(call.user.gradeId))));
        server.signedIn("app/user/change_name", call -> {
            call.user.username = Util.required(call.str("user_name"), "昵称不能为空");
            return null;
        });
        server.signedIn("app/user/change_pic", call -> {
            call.user.pic = Util.required(call.str("pic"), "头像不能为空");
            return null;
        });
        server.signedIn("app/user/set_grade", call -> {
            int grade = call.num("grade_id", 0);
            if (Util.grade(grade).isEmpty()) {
                throw new BackendServer.Reply(0, "年级不存在");
            }
            call.user.gradeId = grade;
            return null;
        });
        server.signedIn("app/user/change_password", call -> {
            String phone = call.str("telephone");
            if (!call.user.telephone.equals(phone)) {
                throw new BackendServer.Reply(0, "手机号与当前账号不符");
            }
            Accounts.checkCode(store, phone, call.str("code"));
            Accounts.checkPassword(call);
            Accounts.setPassword(call.user, call.str("password"));
            call.user.token = null;
            store.smsCodes.remove(phone);
            return null;
        });
        server.signedIn("app/user/login_out", call -> {
            call.user.token = null;
            return null;
        });
        server.signedIn("app/user/log_off", call -> {
            call.user.closed = true;
            call.user.token = null;
            return null;
        });
        server.signedIn("app/user/task_info", call -> Util.map("question_count", call.user.questionTarget,
                "review_count", call.user.reviewTarget, "solve_count", call.user.solveTarget));
        server.signedIn("app/user/set_question_count", call -> {
            int questions = call.num("question_count", 0);
            int reviews = call.num("review_count", 0);
            int solves = call.num("solve_count", 0);
            if (questions <= 0 || reviews <= 0 || solves <= 0) {
                throw new BackendServer.Reply(0, "每日任务数量必须大于0");
            }
            call.user.questionTarget = questions;
            call.user.reviewTarget = reviews;
            call.user.solveTarget = solves;
            return null;
        });
        server.signedIn("app/propose_create", call -> {
            Store.Proposal p = new Store.Proposal();
            p.propose = Util.required(call.str("propose"), "请输入反馈内容");
            p.userId = call.user.id;
            p.image = call.str("propose_image");
            p.email = call.str("email");
            p.wechat = call.str("wechat_account");
            p.createdAt = store.now();
            store.proposals.add(p);
            return null;
        });
        server.signedIn("app/get_file_token", call -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            store.uploadTokens.add(token);
            return Util.map("token", token);
        });
        server.open("app/get_version", call -> {
            Store.Version latest = store.latestVersion;
            if (latest == null) {
                return Util.map("version", null, "new_version", null);
            }
            String sent = call.str("version_code") == null ? "" : call.str("version_code");
            Map<String, Object> mine = Util.map("id", 1, "version_code", sent, "name", sent, "version_path", "",
                    "type", latest.type, "version_content", "", "version_status", compare(sent, latest.code) >= 0 ? 1 : 0,
                    "publish_time", "", "created_at", "", "updated_at", "", "deleted_at", null);
            return Util.map("version", mine, "new_version", Util.map("version_code", latest.code, "name", latest.name,
                    "version_path", latest.path, "type", latest.type, "version_content", latest.content));
        });
        server.open("app/get_grade", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i <= Store.GRADES.length; i++) {
                list.add(Util.map("id", i, "grade_name", Util.grade(i)));
            }
            return list;
        });
        server.open("app/get_course", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i <= Store.COURSES.length; i++) {
                list.add(Util.map("id", i, "course_name", Util.course(i)));
            }
            return list;
        });
    }

    /** The user's QR picture, kept among the served files: a 21x21 grid drawn from the user's id (not a decodable code). */
    static String qrCode(Store store, Store.User user) {
        String path = "qr/" + user.id + ".png";
        if (!store.files.containsKey(path)) {
            byte[] bits = BackendServer.md5("user:" + user.id).getBytes(StandardCharsets.UTF_8);
            BufferedImage image = new BufferedImage(21 * 8, 21 * 8, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 21 * 21; i++) {
                boolean dark = ((bits[i % bits.length] >> (i / bits.length % 7)) & 1) == 1;
                for (int p = 0; p < 64; p++) {
                    image.setRGB(i % 21 * 8 + p % 8, i / 21 * 8 + p / 8, dark ? 0 : 0xffffff);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            store.files.put(path, out.toByteArray());
        }
        return path;
    }

    /** Compares "v1.2.10" with "v1.3" part by part; missing or odd parts count as 0. */
    static int compare(String a, String b) {
        String[] x = a.replaceFirst("^[vV]", "").split("\\.");
        String[] y = (b == null ? "" : b).replaceFirst("^[vV]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(part(x, i), part(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
