/*
 * Stand-in for the app's backend (the law firm's time-keeping server): serves the app/... API on
 * https 127.0.0.1:443 for every host name the app uses. All data lives in memory, loaded from the
 * seed file; every reply is computed from that data and the request.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {

    static final String AVATAR_URL = "https://api.casedesk.example/avatar/";
    static final List<String> PATHS = Arrays.asList("app/user/user.info", "app/user/user.save",
            "app/user/user.password", "app/user/feedback.create", "app/daiban/daiban.list",
            "app/work/jishi.list", "app/work/work.edit", "app/work/work.save", "app/work/work.delete",
            "app/work/work.type", "app/work/anjian.list", "app/anjian/anjian.index", "app/anjian/anjian.read",
            "app/anjian/renyuan.create", "app/anjian/renyuan.delete", "app/work/work.shenhe.list",
            "app/work/work.shenhe");

    static boolean started;
    static List<JSONObject> users, cases, groups, works, todos, feedbacks;
    static Map<String, Integer> sessions;
    static Map<String, byte[]> avatars;
    static int avatarSeq;

    public static void main(String[] args) throws Exception {
        startOnce();
        System.out.println("backend stand-in on 127.0.0.1:443");
        Thread.currentThread().join();
    }

    public static synchronized void startOnce() {
        if (started) {
            return;
        }
        reset();
        // started from a daemon thread so the servers' own threads are daemons and never hold the JVM open
        Exception[] failure = new Exception[1];
        Thread starter = new Thread(() -> {
            try {
                start();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) {
            throw new IllegalStateException("backend stand-in did not start", failure[0]);
        }
        started = true;
    }

    static void start() throws Exception {
        HttpHandler handler = new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        };
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/tls/server.p12"))) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(kmf.getKeyManagers(), null, null);
        sslContext.createSSLEngine(); // once, before Conscrypt can break the JDK's TLS classes
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        https.createContext("/", handler);
        https.setExecutor(pool());
        https.start();
    }

    static ExecutorService pool() {
        return Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
    }

    /** Reloads everything from the seed: fresh passwords, entries, teams, avatars; no sessions. */
    public static synchronized void reset() {
        JSONObject seed;
        try {
            seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get(
                    System.getProperty("backend.seed", "stubs/server/seed.json"))), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("seed not readable", e);
        }
        users = list(seed, "users");
        groups = list(seed, "types");
        cases = list(seed, "cases");
        works = list(seed, "works");
        todos = list(seed, "todos");
        for (JSONObject c : cases) {
            daysAgo(c, "create_time");
            daysAgo(c, "anjian_date");
        }
        for (JSONObject w : works) {
            daysAgo(w, "work_end_date");
            w.put("work_type", groupOf(w.getIntValue("idtype")).getString("work_type"));
            if (w.getIntValue("work_status") == 2 && w.get("work_ok_unit") == null) {
                w.put("work_ok_unit", w.get("work_unit"));
            }
        }
        for (JSONObject t : todos) {
            daysAgo(t, "create_time");
        }
        feedbacks = new ArrayList<>();
        sessions = new HashMap<>();
        avatars = new HashMap<>();
        avatarSeq = 0;
    }

    static List<JSONObject> list(JSONObject seed, String key) {
        return seed.getJSONArray(key).toJavaList(JSONObject.class);
    }

    static void daysAgo(JSONObject o, String key) {
        o.put(key, LocalDate.now().minusDays(o.getIntValue(key)).toString());
    }

    // ---- HTTP ----

    static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            if (path.startsWith("/avatar/")) {
                synchronized (BackendServer.class) {
                    body = avatars.get(path.substring("/avatar/".length()));
                }
                if (body == null) {
                    code = 404;
                    body = reply(404, "图片不存在").toJSONString().getBytes(StandardCharsets.UTF_8);
                } else {
                    type = "image/jpeg";
                }
            } else {
                JSONObject r = api(path.replaceFirst("^/+", ""), params(ex));
                if (r == null) {
                    code = 404;
                    r = reply(404, "接口不存在");
                }
                body = r.toJSONString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 500;
            body = reply(500, "服务器错误").toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
        }
        parseForm(buf.toString("UTF-8"), p);
        return p;
    }

    static void parseForm(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    // ---- API ----

    static synchronized JSONObject api(String path, Map<String, String> p) {
        if (path.equals("app/login.logins")) {
            return login(p);
        }
        if (!PATHS.contains(path)) {
            return null;
        }
        Integer uid = sessions.get(p.get("token"));
        try {
            return uid == null ? reply(401, "请重新登录") : route(path, user(uid), p);
        } catch (NumberFormatException e) {
            return reply(400, "参数格式错误");
        }
    }

    static JSONObject login(Map<String, String> p) {
        String key = raw(p, "login_name") + raw(p, "login_password") + raw(p, "code") + raw(p, "time") + raw(p, "token");
        if (!md5(key).equals(p.get("keycode"))) {
            return reply(400, "签名校验失败");
        }
        for (JSONObject u : users) {
            if (u.getString("user_phone").equals(p.get("login_name")) && u.getString("password").equals(p.get("login_password"))) {
                byte[] b = new byte[16];
                new SecureRandom().nextBytes(b);
                String token = hex(b);
                sessions.put(token, u.getIntValue("iduser"));
                return reply(200, "登录成功").fluentPut("data", obj("user_realname", u.get("user_realname"), "token", token));
            }
        }
        return reply(400, "账号或密码错误");
    }

    static JSONObject route(String path, JSONObject me, Map<String, String> p) {
        int uid = me.getIntValue("iduser");
        switch (path) {
            case "app/user/user.info": {
                long count = cases.stream().filter(c -> onTeam(c, uid)).count();
                BigDecimal sum = works.stream().filter(w -> w.getIntValue("iduser") == uid)
                        .map(BackendServer::hours).reduce(BigDecimal.ZERO, BigDecimal::add);
                return ok(obj("info", pick(me, "iduser", "user_realname", "zhiwei_name", "user_touxiang1"),
                        "anjian", String.valueOf(count), "jishiSum", fmt(sum)));
            }
            case "app/user/user.save": {
                byte[] img;
                try {
                    img = Base64.getMimeDecoder().decode(s(p, "touxiang"));
                } catch (IllegalArgumentException e) {
                    img = new byte[0];
                }
                if (img.length == 0) {
                    return reply(400, "头像图片无效");
                }
                String name = uid + "-" + (++avatarSeq) + ".jpg";
                avatars.put(name, img);
                me.put("user_touxiang1", AVATAR_URL + name);
                return ok(obj("user_touxiang1", me.get("user_touxiang1")));
            }
            case "app/user/user.password":
                if (!me.getString("password").equals(p.get("old_password"))) {
                    return reply(400, "原密码错误");
                }
                if (s(p, "user_password").isEmpty()) {
                    return reply(400, "新密码不能为空");
                }
                if (!s(p, "user_password").equals(p.get("user_password_ok"))) {
                    return reply(400, "两次输入的密码不一致");
                }
                me.put("password", p.get("user_password"));
                return reply(200, "密码修改成功");
            case "app/user/feedback.create":
                if (s(p, "feedback_content").trim().isEmpty()) {
                    return reply(400, "反馈内容不能为空");
                }
                feedbacks.add(obj("iduser", uid, "feedback_content", s(p, "feedback_content"), "create_time", LocalDate.now().toString()));
                return reply(200, "提交成功，感谢您的反馈");
            case "app/daiban/daiban.list":
                return ok(todos.stream().filter(t -> t.getIntValue("iduser") == uid)
                        .sorted(Comparator.comparing((JSONObject t) -> t.getString("create_time")).reversed())
                        .map(t -> obj("backlog_type", t.get("backlog_type"), "backlog_title", t.get("backlog_title"),
                                "backlog_content", t.get("backlog_content"), "create_time", t.get("create_time"),
                                "extras", obj("idanjian", t.getIntValue("idanjian"))))
                        .collect(Collectors.toList()));
            case "app/work/jishi.list":
                return jishiList(me, p);
            case "app/work/work.edit": {
                JSONObject w = work(p);
                return w == null ? reply(400, "计时记录不存在") : ok(row(w, uid));
            }
            case "app/work/work.save":
                return workSave(uid, p);
            case "app/work/work.delete": {
                JSONObject w = work(p);
                String refusal = editRefusal(w, uid, "删除");
                if (refusal != null) {
                    return reply(w == null ? 400 : 403, refusal);
                }
                works.remove(w);
                return reply(200, "删除成功");
            }
            case "app/work/work.type": {
                String type = s(p, "work_type");
                if (!type.equals("收费小时") && !type.equals("非收费小时")) {
                    return reply(400, "工作类型不正确");
                }
                return ok(groups.stream().filter(g -> g.getString("work_type").equals(type))
                        .map(g -> obj("type_name", g.get("type_name"), "typeName", g.get("typeName")))
                        .collect(Collectors.toList()));
            }
            case "app/work/anjian.list":
                return ok(obj("data", page(cases.stream().filter(c -> matches(c, s(p, "anjian_title")))
                        .map(c -> obj("idanjian", c.get("idanjian"), "anjian_title", c.get("anjian_title"),
                                "anjian_number", c.get("anjian_number"), "zhonglei_name", c.get("zhonglei_name"),
                                "workCount", fmt(caseHours(c))))
                        .collect(Collectors.toList()), p)));
            case "app/anjian/anjian.index": {
                List<JSONObject> one = new ArrayList<>(), others = new ArrayList<>();
                for (JSONObject c : cases) {
                    if (matches(c, s(p, "anjian_title"))) {
                        (onTeam(c, uid) ? one : others).add(obj("idanjian", c.get("idanjian"),
                                "anjian_number", c.get("anjian_number"), "anjian_title", c.get("anjian_title"),
                                "anjian_date", c.get("anjian_date"), "anjian_status", c.get("anjian_status"),
                                "fensuo_name", c.get("fensuo_name"), "zhonglei_name", c.get("zhonglei_name"),
                                "idkehu", kehu(c).get("idkehu"), "kehu_name", kehu(c).get("kehu_name")));
                    }
                }
                return ok(obj("one", one, "anjian", others));
            }
            case "app/anjian/anjian.read":
                return anjianRead(p);
            case "app/anjian/renyuan.create":
            case "app/anjian/renyuan.delete":
                return renyuan(path.endsWith("create"), p);
            case "app/work/work.shenhe.list":
                if (me.getIntValue("type") != 1) {
                    return reply(403, "您没有审核权限");
                }
                return ok(obj("type", 1, "workList", obj("data", page(sorted(works.stream()
                        .filter(w -> w.getIntValue("work_status") == 1 && w.getIntValue("iduser") != uid)
                        .collect(Collectors.toList())).stream().map(w -> row(w, uid)).collect(Collectors.toList()), p))));
            case "app/work/work.shenhe":
                return shenhe(me, p);
            default:
                return null;
        }
    }

    static JSONObject jishiList(JSONObject me, Map<String, String> p) {
        int uid = me.getIntValue("iduser");
        boolean all = s(p, "option").equals("qita");
        String idanjian = s(p, "idanjian"), days = s(p, "work_end_date"), title = s(p, "work_title");
        int n = days.isEmpty() ? 0 : Integer.parseInt(days.trim());
        LocalDate today = LocalDate.now();
        List<JSONObject> rows = works.stream()
                .filter(w -> all || w.getIntValue("iduser") == uid)
                .filter(w -> idanjian.isEmpty() || w.getIntValue("idanjian") == Integer.parseInt(idanjian.trim()))
                .filter(w -> n <= 0 || within(w.getString("work_end_date"), today.minusDays(n - 1), today))
                .filter(w -> w.getString("work_title").contains(title))
                .collect(Collectors.toList());
        List<JSONObject> out = sorted(rows).stream().map(w -> row(w, uid)).collect(Collectors.toList());
        return ok(obj("type", me.getIntValue("type"), "workList", obj("data", page(out, p), "total", out.size())));
    }

    static JSONObject workSave(int uid, Map<String, String> p) {
        JSONObject w = null;
        if (!s(p, "idwork").isEmpty()) {
            w = work(p);
            String refusal = editRefusal(w, uid, "修改");
            if (refusal != null) {
                return reply(w == null ? 400 : 403, refusal);
            }
        }
        String title = s(p, "work_title").trim();
        BigDecimal unit = num(s(p, "work_unit"));
        String date = day(s(p, "work_end_date"));
        String caseId = s(p, "anjianid").trim();
        // the editor sends anjianid 0 when an existing entry's case was not picked again: keep it
        JSONObject c = w != null && (caseId.isEmpty() || caseId.equals("0")) ? kase(w.getIntValue("idanjian"))
                : caseId.matches("\\d+") ? kase(Integer.parseInt(caseId)) : null;
        JSONObject group = s(p, "typeid").matches("\\d+") ? groupOf(Integer.parseInt(s(p, "typeid"))) : null;
        if (title.isEmpty()) {
            return reply(400, "请输入计时描述");
        }
        if (title.length() > 200) {
            return reply(400, "计时描述不能超过200字");
        }
        if (unit == null || unit.signum() <= 0 || unit.compareTo(new BigDecimal(24)) > 0) {
            return reply(400, "计时时长须大于0且不超过24小时");
        }
        if (date == null) {
            return reply(400, "请选择正确的日期");
        }
        if (c == null) {
            return reply(400, "案件不存在");
        }
        if (group == null) {
            return reply(400, "工作类型不存在");
        }
        if (w == null) {
            int id = works.stream().mapToInt(x -> x.getIntValue("idwork")).max().orElse(0) + 1;
            w = obj("idwork", id, "iduser", uid);
            works.add(w);
        }
        String type = s(p, "work_type");
        w.fluentPut("idanjian", c.getIntValue("idanjian")).fluentPut("idtype", Integer.parseInt(s(p, "typeid")))
                .fluentPut("work_title", title).fluentPut("work_unit", fmt(unit)).fluentPut("work_end_date", date)
                .fluentPut("work_type", type.isEmpty() ? group.getString("work_type") : type)
                .fluentPut("work_status", 1);
        w.remove("work_ok_unit");
        w.remove("shenhe_content");
        return reply(200, "保存成功").fluentPut("data", row(w, uid));
    }

    static JSONObject anjianRead(Map<String, String> p) {
        JSONObject c = kase(Integer.parseInt(s(p, "idanjian").trim()));
        if (c == null) {
            return reply(400, "案件不存在");
        }
        switch (s(p, "type")) {
            case "anjian":
                return ok(pick(c, "idanjian", "anjian_number", "anjian_title", "create_time", "anjian_date",
                        "anjian_shewai", "anjian_zhongda", "anjian_mingan", "anjian_xiangguanfang", "anjian_xiangduifang",
                        "anjian_content", "anjian_status", "yewuleixingid", "yewuleixing", "anjianAnyou")
                        .fluentPut("zhengyi_anyou", c.get("anjianAnyou"))
                        .fluentPut("idkehu", kehu(c).get("idkehu")).fluentPut("kehu_name", kehu(c).get("kehu_name")));
            case "kehu":
                return ok(new JSONObject(kehu(c)));
            case "lichong": {
                // a conflict: this client is a party in another case, or another case's client is a party here
                String client = kehu(c).getString("kehu_name");
                boolean found = cases.stream().anyMatch(o -> o != c && (parties(o).contains(client)
                        || parties(c).contains(kehu(o).getString("kehu_name"))));
                return ok(obj("lichong_number", c.get("lichong_number"), "lichong_w_kehu", client,
                        "lichong_d_kehu", c.get("anjian_xiangguanfang"), "lichong_x_kehu", c.get("anjian_xiangduifang"),
                        "status", found ? 1 : 0));
            }
            case "tuandui": {
                List<JSONObject> team = new ArrayList<>(), rest = new ArrayList<>();
                for (Object id : c.getJSONArray("team")) {
                    JSONObject u = user((Integer) id);
                    team.add(obj("iduser", u.get("iduser"), "user_realname", u.get("user_realname"),
                            "user_zhiwei", u.get("zhiwei_name"), "user_bumen", u.get("bumen_name"),
                            "user_email", u.get("user_email"), "user_phone", u.get("user_phone"),
                            "zhonglei_name", c.get("zhonglei_name"), "fensuo_name", u.get("fensuo_name")));
                }
                for (JSONObject u : users) {
                    if (!onTeam(c, u.getIntValue("iduser"))) {
                        rest.add(pick(u, "iduser", "user_realname", "zhiwei_name", "bumen_name", "user_email",
                                "user_phone", "fensuo_name"));
                    }
                }
                return ok(obj("tuandui", team, "userlist", rest));
            }
            default:
                return reply(400, "查询类型不正确");
        }
    }

    static JSONObject renyuan(boolean add, Map<String, String> p) {
        JSONObject c = kase(Integer.parseInt(s(p, "anjianid").trim()));
        if (c == null) {
            return reply(400, "案件不存在");
        }
        List<Integer> ids = new ArrayList<>();
        for (String id : s(p, "userid").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(Integer.parseInt(id.trim()));
            }
        }
        if (ids.isEmpty() || (!add && ids.size() > 1)) {
            return reply(400, add ? "请选择要添加的人员" : "请选择要删除的人员");
        }
        for (Integer id : ids) {
            if (user(id) == null) {
                return reply(400, "人员不存在");
            }
            if (onTeam(c, id) == add) {
                return reply(400, add ? user(id).getString("user_realname") + "已在团队中" : "该人员不在团队中");
            }
        }
        JSONArray team = c.getJSONArray("team");
        if (add) {
            team.addAll(ids);
        } else {
            team.remove(ids.get(0));
        }
        return reply(200, add ? "添加成功" : "删除成功");
    }

    static JSONObject shenhe(JSONObject me, Map<String, String> p) {
        if (me.getIntValue("type") != 1) {
            return reply(403, "您没有审核权限");
        }
        String status = s(p, "work_status"), content = s(p, "shenhe_content"), okUnit = s(p, "work_ok_unit").trim();
        if (!status.equals("2") && !status.equals("4")) {
            return reply(400, "审核状态不正确");
        }
        if (status.equals("4") && content.trim().isEmpty()) {
            return reply(400, "请填写驳回原因");
        }
        BigDecimal unit = num(okUnit);
        if (status.equals("2") && !okUnit.isEmpty() && (unit == null || unit.signum() <= 0 || unit.compareTo(new BigDecimal(24)) > 0)) {
            return reply(400, "审核计时须大于0且不超过24小时");
        }
        List<JSONObject> list = new ArrayList<>();
        for (String id : s(p, "idwork").split(",")) {
            JSONObject w = id.trim().isEmpty() ? null : work(Integer.parseInt(id.trim()));
            if (w == null) {
                return reply(400, "计时记录不存在");
            }
            if (w.getIntValue("iduser") == me.getIntValue("iduser")) {
                return reply(403, "不能审核自己的计时");
            }
            if (w.getIntValue("work_status") != 1) {
                return reply(400, "该计时已审核");
            }
            list.add(w);
        }
        for (JSONObject w : list) {
            w.put("work_status", Integer.parseInt(status));
            w.put("shenhe_content", content);
            if (status.equals("2")) {
                w.put("work_ok_unit", unit == null ? w.getString("work_unit") : fmt(unit));
            }
        }
        return reply(200, status.equals("2") ? "审核通过" : "已驳回");
    }

    // ---- data helpers ----

    static JSONObject row(JSONObject w, int uid) {
        JSONObject u = user(w.getIntValue("iduser")), c = kase(w.getIntValue("idanjian"));
        return obj("idwork", w.get("idwork"), "iduser", w.get("iduser"), "user_realname", u.get("user_realname"),
                "user_touxiang1", u.get("user_touxiang1"), "idanjian", w.get("idanjian"),
                "anjian_title", c == null ? null : c.get("anjian_title"), "idtype", w.get("idtype"),
                "type_name", typeName(w.getIntValue("idtype")), "work_type", w.get("work_type"),
                "work_title", w.get("work_title"), "work_unit", w.get("work_unit"), "work_ok_unit", w.get("work_ok_unit"),
                "work_end_date", w.get("work_end_date"), "work_status", w.get("work_status"),
                "shenhe_content", w.get("shenhe_content"), "wo", w.getIntValue("iduser") == uid ? 1 : 0);
    }

    /** Why the user may not change or delete this entry, or null when allowed. */
    static String editRefusal(JSONObject w, int uid, String action) {
        if (w == null) {
            return "计时记录不存在";
        }
        if (w.getIntValue("iduser") != uid) {
            return "只能" + action + "自己的计时";
        }
        return w.getIntValue("work_status") == 2 ? "已审核的计时不能" + action : null;
    }

    /** Hours an entry counts for: none when rejected, the approved hours once approved. */
    static BigDecimal hours(JSONObject w) {
        int status = w.getIntValue("work_status");
        return status == 4 ? BigDecimal.ZERO : new BigDecimal(w.getString(status == 2 ? "work_ok_unit" : "work_unit"));
    }

    static BigDecimal caseHours(JSONObject c) {
        return works.stream().filter(w -> w.getIntValue("idanjian") == c.getIntValue("idanjian"))
                .map(BackendServer::hours).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    static List<JSONObject> sorted(List<JSONObject> rows) {
        rows.sort(Comparator.comparing((JSONObject w) -> w.getString("work_end_date"))
                .thenComparing(w -> w.getIntValue("idwork")).reversed());
        return rows;
    }

    static List<JSONObject> page(List<JSONObject> rows, Map<String, String> p) {
        int page = s(p, "page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(s(p, "page").trim()));
        int from = Math.min(rows.size(), (page - 1) * 10);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + 10)));
    }

    static boolean within(String date, LocalDate from, LocalDate to) {
        LocalDate d = LocalDate.parse(date);
        return !d.isBefore(from) && !d.isAfter(to);
    }

    static boolean matches(JSONObject c, String text) {
        return c.getString("anjian_title").contains(text) || c.getString("anjian_number").contains(text);
    }

    static boolean onTeam(JSONObject c, int uid) {
        return c.getJSONArray("team").contains(uid);
    }

    static List<String> parties(JSONObject c) {
        return Arrays.asList(c.getString("anjian_xiangduifang"), c.getString("anjian_xiangguanfang"));
    }

    static JSONObject kehu(JSONObject c) {
        return c.getJSONObject("kehu");
    }

    static JSONObject user(int id) {
        return find(users, "iduser", id);
    }

    static JSONObject kase(int id) {
        return find(cases, "idanjian", id);
    }

    static JSONObject work(int id) {
        return find(works, "idwork", id);
    }

    static JSONObject work(Map<String, String> p) {
        return work(Integer.parseInt(s(p, "idwork").trim()));
    }

    static JSONObject find(List<JSONObject> list, String key, int id) {
        for (JSONObject o : list) {
            if (o.getIntValue(key) == id) {
                return o;
            }
        }
        return null;
    }

    static JSONObject groupOf(int idtype) {
        for (JSONObject g : groups) {
            for (Object t : g.getJSONArray("typeName")) {
                if (((JSONObject) t).getIntValue("idtype") == idtype) {
                    return g;
                }
            }
        }
        return null;
    }

    static String typeName(int idtype) {
        JSONObject g = groupOf(idtype);
        return g == null ? null : find(g.getJSONArray("typeName").toJavaList(JSONObject.class), "idtype", idtype).getString("type_name");
    }

    // ---- small utilities ----

    /** A parameter's text; absent or the text "null" (a null the app sent) reads as "". */
    static String s(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null || v.equals("null") ? "" : v;
    }

    /** As the app's string concatenation sees a parameter: a missing one is "null". */
    static String raw(Map<String, String> p, String key) {
        return p.containsKey(key) ? p.get(key) : "null";
    }

    static BigDecimal num(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String fmt(BigDecimal n) {
        return n.signum() == 0 ? "0" : n.stripTrailingZeros().toPlainString();
    }

    /** the yyyy-MM-dd date the app sends; null if no date. */
    static String day(String s) {
        try {
            return LocalDate.parse(s.trim()).toString();
        } catch (DateTimeException e) {
            return null;
        }
    }

    static String md5(String s) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static JSONObject pick(JSONObject src, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) {
            o.put(k, src.get(k));
        }
        return o;
    }

    static JSONObject reply(int status, String msg) {
        return obj("status", status, "msg", msg);
    }

    static JSONObject ok(Object data) {
        return reply(200, "成功").fluentPut("data", data);
    }
}
