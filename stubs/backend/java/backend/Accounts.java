// Stand-in for the app's backend: accounts, SMS codes and tokens.
package backend;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class Accounts {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer server) {
        Store store = server.store;
        server.open("app/send/sms", call -> {
            String phone = call.str("telephone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new BackendServer.Reply(0, "手机号格式错误");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.smsCodes.put(phone, code);
            BackendServer.LOG.info("SMS code for " + phone + ": " + code);
            return null;
        });
        server.open("app/register", call -> {
            String phone = call.str("telephone");
            checkCode(store, phone, call.str("code"));
            if (store.userByPhone(phone) != null) {
                throw new BackendServer.Reply(0, "该手机号已注册");
            }
            checkPassword(call);
            Store.User user = new Store.User();
            user.id = store.nextId();
            user.telephone = phone;
            user.createdAt = store.now();
            user.username = "用户" + phone.substring(phone.length() - 4);
            setPassword(user, call.str("password"));
            store.users.add(user);
            store.smsCodes.remove(phone);
            return null;
        });
        server.open("app/login/password", call -> {
            Store.User user = store.userByPhone(call.str("telephone"));
            if (user == null || !hash(user.salt, call.str("password")).equals(user.passwordHash)) {
                throw new BackendServer.Reply(0, "手机号或密码错误");
            }
            return signIn(user);
        });
        server.open("app/login/sms", call -> {
            String phone = call.str("telephone");
            checkCode(store, phone, call.str("code"));
            Store.User user = store.userByPhone(phone);
            if (user == null) {
                throw new BackendServer.Reply(0, "该手机号未注册");
            }
            store.smsCodes.remove(phone);
            return signIn(user);
        });
        server.open("app/retrieve/password", call -> {
            String phone = call.str("telephone");
            checkCode(store, phone, call.str("code"));
            Store.User user = store.userByPhone(phone);
            if (user == null) {
                throw new BackendServer.Reply(0, "该手机号未注册");
            }
            checkPassword(call);
            setPassword(user, call.str("password"));
            user.token = null;
            store.smsCodes.remove(phone);
            return null;
        });
    }

    static void checkCode(Store store, String phone, String code) throws BackendServer.Reply {
        if (code == null || code.isEmpty() || !code.equals(store.smsCodes.get(phone))) {
            throw new BackendServer.Reply(0, "验证码错误");
        }
    }

    static void checkPassword(BackendServer.Call call) throws BackendServer.Reply {
        String password = call.str("password");
        if (password == null || password.length() < 6) {
            throw new BackendServer.Reply(0, "密码不能少于6位");
        }
        String confirm = call.str("confirm_password");
        if (confirm != null && !confirm.equals(password)) {
            throw new BackendServer.Reply(0, "两次输入的密码不相同");
        }
    }

    static void setPassword(Store.User user, String password) {
        user.salt = UUID.randomUUID().toString();
        user.passwordHash = hash(user.salt, password);
    }

    static String hash(String salt, String password) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("SHA-256")
                    .digest((salt + ":" + password).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return java.util.Base64.getEncoder().encodeToString(d);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> signIn(Store.User user) {
        user.token = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> data = new HashMap<>();
        data.put("token", user.token);
        data.put("id", user.id);
        data.put("username", user.username);
        data.put("pic", user.pic);
        return data;
    }
}
