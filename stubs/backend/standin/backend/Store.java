package standin.backend;

// Stand-in for the state and business rules of the app's REST backend: accounts and tokens,
// merchant authentication, car resources and their garage life cycle, follows, reports,
// auctions with bids and orders, messages, and the catalogue/notices/banners/configuration
// loaded from seed.json. Every endpoint answers {code, message, data} built from this state.

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

final class Store {

    static final int PAGE_SIZE = 10;
    static final long TOKEN_TTL = 2 * 3600;
    static final long REFRESH_TTL = 30 * 86400;
    static final long CODE_TTL = 5 * 60;
    static final long PAY_PERIOD = 24 * 3600;

    static final String[] COLOURS = {"", "黑色", "白色", "灰色", "红色", "蓝色", "绿色", "黄色", "银色", "紫罗兰色",
            "香槟金色", "其它颜色"};
    static final String[] INVENTORY_NEW = {"", "现货", "期货", "整备"};
    static final String[] INVENTORY_USED = {"", "在厅", "在途", "整备"};
    static final TimeZone ZONE = TimeZone.getTimeZone("Asia/Shanghai");

    /** A non-"0" answer: code and the message the app shows. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    enum Access { PUBLIC, OPTIONAL, REQUIRED }

    interface Handler {
        JsonElement handle(Call c);
    }

    static final class Route {
        final Access access;
        final Handler handler;

        Route(Access access, Handler handler) {
            this.access = access;
            this.handler = handler;
        }
    }

    /** One request: query and JSON body merged into params, the caller (null if anonymous). */
    static final class Call {
        final JsonObject p;
        final User user;
        final String contentType;
        final byte[] body;

        Call(JsonObject p, User user, String contentType, byte[] body) {
            this.p = p;
            this.user = user;
            this.contentType = contentType;
            this.body = body;
        }
    }

    // ---- domain ----

    static final class Brand {
        int id;
        String name;
        String fchar;
        String icon;
        boolean hot;
        int origin;
        final List<Firm> firms = new ArrayList<>();
    }

    static final class Firm {
        int id;
        String name;
        Brand brand;
        final List<CarSet> sets = new ArrayList<>();
    }

    static final class CarSet {
        int id;
        String name;
        Firm firm;
        final List<Model> models = new ArrayList<>();
    }

    static final class Model {
        int id;
        String name;
        String type;
        double price;
        double displacement;
        int transmissionCaseType;
        int dischargeLevel;
        String goodConfigs;
        JsonArray configs = new JsonArray();
        CarSet set;
    }

    static final class User {
        long id;
        String phone;
        String password;
        String userName;
        String headImg;
        int sex; // 0 until the user picks one (registration sends none)
        String storeName;
        String department;
        String duties;
        String authority;
        int authStatus;
        int businessType;
        long businessId = -1;
        long parentBusinessUserId;
        String shareNo;
        int auctionAuth;
        String refreshToken;
        long refreshExpires;
    }

    static final class Business {
        long id;
        String name;
        String shopName;
    }

    static final class Session {
        long userId;
        long expires;
    }

    static final class Code {
        String code;
        long expires;
    }

    static final class Resource {
        long id;
        int status;
        long userId;
        long businessId;
        long createTime;
        long auditTime;
        int viewNum;
        int shareNum;
        int leadNum;
        boolean authApplied;
        String auditRemark;
        JsonObject f = new JsonObject();
        final List<JsonObject> track = new ArrayList<>();
    }

    static final class Auction {
        long id;
        String sn;
        long resourceId;
        String title;
        String remark;
        String address;
        long minPrice;
        long minAddPrice;
        long start;
        long end;
        boolean settled;
        final List<Bid> bids = new ArrayList<>();
    }

    static final class Bid {
        long userId;
        long price;
        long time;
    }

    static final class Order {
        long id;
        String sn;
        String auctionSn;
        long resourceId;
        long buyerId;
        long sellerBusinessId;
        long price;
        int status;
        long createTime;
        long payDeadline;
        long payTime;
        long finishTime;
    }

    static final class Message {
        long id;
        long userId;
        int category;
        int type;
        String title;
        String content;
        String param;
        String h5JumpUrl;
        String phone;
        long time;
        boolean read;
    }

    static final class Follow {
        long id;
        long userId;
        long resourceId;
        long time;
    }

    // ---- state ----

    private final String base;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private long clockOffset;

    private final List<Brand> brands = new ArrayList<>();
    private final Map<Integer, Brand> brandById = new HashMap<>();
    private final Map<Integer, Firm> firmById = new HashMap<>();
    private final Map<Integer, CarSet> setById = new HashMap<>();
    private final Map<Integer, Model> modelById = new HashMap<>();

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> userByPhone = new HashMap<>();
    private final Map<Long, Business> businesses = new LinkedHashMap<>();
    private final Map<Long, JsonObject> authRecords = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();

    private final Map<Long, Resource> resources = new LinkedHashMap<>();
    private final List<Follow> follows = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<Long, JsonObject> testing = new HashMap<>();
    private final Map<String, Auction> auctions = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<JsonObject> notices = new ArrayList<>();
    private final List<JsonObject> banners = new ArrayList<>();
    private final Map<Integer, List<String>> templates = new HashMap<>();
    private final Map<String, Integer> keywordCounts = new LinkedHashMap<>();
    private final Map<String, Media.Blob> files = new HashMap<>();
    private JsonObject config = new JsonObject();
    private JsonObject version = new JsonObject();
    private String downloadFile = "app-release.apk";

    private long nextUserId = 1;
    private long nextBusinessId = 1;
    private long nextResourceId = 1;
    private long nextAuctionId = 1;
    private long nextOrderId = 1;
    private long nextMessageId = 1;
    private long nextFollowId = 1;
    private long nextFileId = 1;

    private final Map<String, Route> routes = new HashMap<>();

    Store(String base, String seedText) {
        this.base = base;
        registerRoutes();
        loadSeed(new JsonParser().parse(seedText.replace("{base}", base)).getAsJsonObject());
    }

    // ---- clock ----

    synchronized long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    synchronized void advance(long seconds) {
        clockOffset += seconds;
        tick();
    }

    // ---- dispatch ----

    boolean has(String path) {
        return routes.containsKey(path);
    }

    synchronized JsonObject dispatch(String path, JsonObject params, String token, String contentType, byte[] body) {
        Route route = routes.get(path);
        tick();
        User user = null;
        if (route.access != Access.PUBLIC) {
            user = userOf(token);
            if (user == null && route.access == Access.REQUIRED) {
                return envelope("1001", "登录已失效，请重新登录", null);
            }
        }
        try {
            JsonElement data = route.handler.handle(new Call(params, user, contentType, body));
            return envelope("0", "成功", data);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    private static JsonObject envelope(String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private void route(String path, Access access, Handler handler) {
        routes.put(path, new Route(access, handler));
    }

    private void registerRoutes() {
        route("user/login", Access.PUBLIC, this::login);
        route("user/verifyCode", Access.PUBLIC, this::verifyCode);
        route("user/register", Access.PUBLIC, this::register);
        route("user/changePassword", Access.PUBLIC, this::changePassword);
        route("user/refreshToken", Access.PUBLIC, this::refreshToken);
        route("user/logout", Access.REQUIRED, this::logout);
        route("user/info", Access.REQUIRED, this::userInfo);
        route("user/edit", Access.REQUIRED, this::editUser);
        route("user/contacts", Access.REQUIRED, this::contacts);
        route("auth/submit", Access.REQUIRED, this::submitAuth);
        route("auth/info", Access.REQUIRED, this::authInfo);
        route("file/upload", Access.REQUIRED, this::upload);
        route("file/uploads", Access.REQUIRED, this::uploads);
        route("catalog/brands", Access.PUBLIC, this::brandTree);
        route("catalog/hotBrands", Access.PUBLIC, this::hotBrands);
        route("catalog/models", Access.PUBLIC, this::models);
        route("catalog/modelConfig", Access.REQUIRED, this::modelConfig);
        route("app/banner", Access.PUBLIC, this::banner);
        route("app/config", Access.PUBLIC, c -> config.deepCopy());
        route("app/version", Access.PUBLIC, c -> version.deepCopy());
        route("app/notices", Access.OPTIONAL, this::notices);
        route("app/template", Access.REQUIRED, this::template);
        route("resource/list", Access.OPTIONAL, this::resourceList);
        route("resource/count", Access.OPTIONAL, this::resourceCount);
        route("resource/index", Access.OPTIONAL, this::index);
        route("resource/hotKeywords", Access.OPTIONAL, this::hotKeywords);
        route("resource/suggest", Access.OPTIONAL, this::suggest);
        route("resource/release", Access.REQUIRED, this::release);
        route("resource/mine", Access.REQUIRED, this::mine);
        route("resource/inventoryStatus", Access.REQUIRED, this::inventoryStatus);
        route("resource/track", Access.REQUIRED, this::track);
        route("resource/editPrice", Access.REQUIRED, this::editPrice);
        route("resource/noSell", Access.REQUIRED, c -> transition(c, 3, 5, "退库"));
        route("resource/resell", Access.REQUIRED, c -> transition(c, 5, 3, "重新入库"));
        route("resource/withdraw", Access.REQUIRED, c -> transition(c, 2, 1, "撤回审核"));
        route("resource/delete", Access.REQUIRED, this::deleteResource);
        route("resource/auditInfo", Access.REQUIRED, this::auditInfo);
        route("resource/applyAuth", Access.REQUIRED, this::applyAuth);
        route("resource/statistics", Access.REQUIRED, this::statistics);
        route("resource/detail", Access.REQUIRED, this::detail);
        route("resource/recommend", Access.REQUIRED, this::recommend);
        route("resource/testing", Access.REQUIRED, this::testingReport);
        route("resource/report", Access.REQUIRED, this::report);
        route("follow/list", Access.REQUIRED, this::followList);
        route("follow/query", Access.REQUIRED, this::followQuery);
        route("follow/add", Access.REQUIRED, this::followAdd);
        route("follow/cancel", Access.REQUIRED, this::followCancel);
        route("message/categories", Access.REQUIRED, this::messageCategories);
        route("message/list", Access.REQUIRED, this::messageList);
        route("message/read", Access.REQUIRED, this::messageRead);
        route("auction/list", Access.REQUIRED, this::auctionList);
        route("auction/mine", Access.REQUIRED, this::myAuctions);
        route("auction/orders", Access.REQUIRED, this::auctionOrders);
        route("auction/confirmPickup", Access.REQUIRED, this::confirmPickup);
        route("auction/detail", Access.REQUIRED, this::auctionDetail);
        route("auction/offerRecords", Access.REQUIRED, this::offerRecords);
        route("auction/offer", Access.REQUIRED, this::offer);
    }

    // ---- parameter helpers ----

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static Double dbl(JsonObject o, String k) {
        String s = str(o, k);
        if (blank(s)) {
            return null;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail("1003", "参数格式错误：" + k);
        }
    }

    static long lng(JsonObject o, String k, long def) {
        Double d = dbl(o, k);
        return d == null ? def : Math.round(d);
    }

    static int integer(JsonObject o, String k, int def) {
        return (int) lng(o, k, def);
    }

    /** A filter bound: absent, or one of the app's "unset" sentinels, gives null. */
    static Double bound(JsonObject o, String k) {
        Double d;
        try {
            d = dbl(o, k);
        } catch (Fail e) {
            return null;
        }
        if (d == null || d == -101 || d == -1) {
            return null;
        }
        return d;
    }

    /** A comma list of codes; null when absent, empty or only sentinels. */
    static Set<String> codeSet(JsonObject o, String k) {
        String s = str(o, k);
        if (blank(s)) {
            return null;
        }
        Set<String> out = new HashSet<>();
        for (String part : s.split(",")) {
            String t = part.trim();
            if (t.isEmpty()) {
                continue;
            }
            try {
                double d = Double.parseDouble(t);
                if (d == -101 || d == -1) {
                    continue;
                }
                t = d == Math.rint(d) ? String.valueOf((long) d) : t;
            } catch (NumberFormatException ignored) {
                // city codes and the like stay as text
            }
            out.add(t);
        }
        return out.isEmpty() ? null : out;
    }

    static Number num(double v) {
        if (v == Math.rint(v) && Math.abs(v) < 1e15) {
            return (long) v;
        }
        return v;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    private String format(long seconds, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
        f.setTimeZone(ZONE);
        return f.format(new java.util.Date(seconds * 1000));
    }

    private static boolean validPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private static JsonObject page(int page, int pageSize, int count, JsonArray items) {
        JsonObject d = new JsonObject();
        d.addProperty("page", page);
        d.addProperty("pageSize", pageSize);
        d.addProperty("count", count);
        d.add("items", items);
        return d;
    }

    private static <T> List<T> slice(List<T> all, int page, int size) {
        int from = (page - 1) * size;
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static int pageOf(JsonObject p) {
        return Math.max(1, integer(p, "page", 1));
    }

    // ---- accounts ----

    private User userOf(String token) {
        if (blank(token)) {
            return null;
        }
        Session s = sessions.get(token.trim());
        if (s == null || s.expires <= now()) {
            return null;
        }
        return users.get(s.userId);
    }

    private String issue(User u) {
        String token = randomHex(16);
        Session s = new Session();
        s.userId = u.id;
        s.expires = now() + TOKEN_TTL;
        sessions.put(token, s);
        u.refreshToken = randomHex(16);
        u.refreshExpires = now() + REFRESH_TTL;
        return token;
    }

    private void checkCode(String phone, int type, String code) {
        Code c = codes.get(phone + "#" + type);
        if (blank(code) || c == null || c.expires <= now() || !c.code.equals(code.trim())) {
            throw new Fail("1003", "验证码错误或已过期");
        }
        codes.remove(phone + "#" + type);
    }

    private User newUser(String phone, String passwordMd5) {
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.password = passwordMd5 == null ? null : passwordMd5.toLowerCase();
        u.userName = "用户" + phone.substring(phone.length() - 4);
        u.shareNo = randomHex(4);
        users.put(u.id, u);
        userByPhone.put(phone, u);
        return u;
    }

    private JsonElement login(Call c) {
        String phone = str(c.p, "phone");
        int type = integer(c.p, "loginType", 1);
        User u = phone == null ? null : userByPhone.get(phone);
        if (type == 2) {
            if (u == null) {
                throw new Fail("1003", "该手机号未注册");
            }
            checkCode(phone, 1, str(c.p, "verifyCode"));
        } else {
            String pw = str(c.p, "password");
            if (u == null || u.password == null || pw == null || !u.password.equalsIgnoreCase(pw.trim())) {
                throw new Fail("1003", "手机号或密码错误");
            }
        }
        String token = issue(u);
        JsonObject d = new JsonObject();
        d.addProperty("userId", u.id);
        d.addProperty("userName", u.userName);
        d.addProperty("phone", u.phone);
        d.addProperty("token", token);
        d.addProperty("refreshToken", u.refreshToken);
        d.addProperty("authStatus", u.authStatus);
        d.addProperty("shareNo", u.shareNo);
        d.addProperty("parentBusinessUserId", u.parentBusinessUserId);
        d.addProperty("businessType", u.businessType);
        d.addProperty("auctionAuth", u.auctionAuth);
        d.addProperty("businessUserId", u.id);
        d.addProperty("businessId", u.businessId);
        return d;
    }

    private JsonElement verifyCode(Call c) {
        String phone = str(c.p, "phone");
        int type = integer(c.p, "type", 0);
        if (!validPhone(phone)) {
            throw new Fail("1003", "手机号格式不正确");
        }
        if (type < 1 || type > 3) {
            throw new Fail("1003", "验证码类型错误");
        }
        boolean registered = userByPhone.containsKey(phone);
        if (type == 2 && registered) {
            throw new Fail("1003", "该手机号已注册");
        }
        if (type != 2 && !registered) {
            throw new Fail("1003", "该手机号未注册");
        }
        Code code = new Code();
        code.code = String.format("%06d", random.nextInt(1000000));
        code.expires = now() + CODE_TTL;
        codes.put(phone + "#" + type, code);
        lastCodes.put(phone, code.code);
        return null;
    }

    private JsonElement register(Call c) {
        String phone = str(c.p, "phone");
        String pw = str(c.p, "password");
        if (!validPhone(phone)) {
            throw new Fail("1003", "手机号格式不正确");
        }
        if (userByPhone.containsKey(phone)) {
            throw new Fail("1003", "该手机号已注册");
        }
        if (blank(pw)) {
            throw new Fail("1003", "请输入密码");
        }
        checkCode(phone, 2, str(c.p, "verifyCode"));
        newUser(phone, pw.trim());
        return null;
    }

    private JsonElement changePassword(Call c) {
        String phone = str(c.p, "phone");
        String pw = str(c.p, "password");
        User u = phone == null ? null : userByPhone.get(phone);
        if (u == null) {
            throw new Fail("1003", "该手机号未注册");
        }
        if (blank(pw)) {
            throw new Fail("1003", "请输入新密码");
        }
        String verify = str(c.p, "verifyCode");
        if (verify != null) {
            checkCode(phone, 3, verify);
        } else {
            String old = str(c.p, "oldPassword");
            if (old == null || !old.trim().equalsIgnoreCase(u.password)) {
                throw new Fail("1003", "原密码错误");
            }
        }
        u.password = pw.trim().toLowerCase();
        return null;
    }

    private JsonElement refreshToken(Call c) {
        String phone = str(c.p, "phone");
        String refresh = str(c.p, "refreshToken");
        User u = phone == null ? null : userByPhone.get(phone);
        if (u == null || refresh == null || u.refreshToken == null || !u.refreshToken.equals(refresh)
                || u.refreshExpires <= now()) {
            throw new Fail("1003", "登录已过期，请重新登录");
        }
        String token = issue(u);
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.addProperty("refreshToken", u.refreshToken);
        d.addProperty("auctionAuth", u.auctionAuth);
        return d;
    }

    private JsonElement logout(Call c) {
        Iterator<Map.Entry<String, Session>> it = sessions.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue().userId == c.user.id) {
                it.remove();
            }
        }
        c.user.refreshToken = null;
        return null;
    }

    private JsonElement userInfo(Call c) {
        User u = c.user;
        JsonObject d = new JsonObject();
        d.addProperty("userId", u.id);
        d.addProperty("userName", u.userName);
        d.addProperty("phone", u.phone);
        d.addProperty("headImg", u.headImg);
        d.addProperty("sex", u.sex);
        d.addProperty("storeName", u.storeName);
        d.addProperty("department", u.department);
        d.addProperty("duties", u.duties);
        d.addProperty("authority", u.authority);
        d.addProperty("authStatus", u.authStatus);
        d.addProperty("shareNo", u.shareNo);
        d.addProperty("parentBusinessUserId", u.parentBusinessUserId);
        d.addProperty("businessType", u.businessType);
        d.addProperty("auctionAuth", u.auctionAuth);
        return d;
    }

    private JsonElement editUser(Call c) {
        String head = str(c.p, "headImg");
        Double sex = dbl(c.p, "sex");
        if (sex != null && sex != 1 && sex != 2) {
            throw new Fail("1003", "性别参数错误");
        }
        if (!blank(head)) {
            c.user.headImg = head;
        }
        if (sex != null) {
            c.user.sex = (int) (double) sex;
        }
        return null;
    }

    private JsonElement contacts(Call c) {
        JsonArray a = new JsonArray();
        for (User u : users.values()) {
            if (u == c.user || (c.user.businessId != -1 && u.businessId == c.user.businessId)) {
                JsonObject o = new JsonObject();
                o.addProperty("businessUserId", u.id);
                o.addProperty("name", u.userName);
                o.addProperty("phone", u.phone);
                a.add(o);
            }
        }
        return a;
    }

    // ---- merchant authentication ----

    private static final String[] AUTH_TEXT = {"companyName", "headName", "companyPhone", "areaProvinceCode",
            "areaCityCode", "areaCountyCode", "address", "businessLicensePic", "positiveCardPic", "oppositeCardPic"};
    private static final String[] AUTH_INT = {"inventoryNum", "staffNum", "bizManagement"};

    private JsonElement submitAuth(Call c) {
        User u = c.user;
        int type = integer(c.p, "type", 0);
        if (type != 1 && type != 2) {
            throw new Fail("1003", "认证类型错误");
        }
        if (u.authStatus == 2) {
            throw new Fail("1002", "您已完成认证");
        }
        List<String> needed = new ArrayList<>();
        if (type == 1) {
            Collections.addAll(needed, "companyName", "headName", "companyPhone", "areaCityCode", "address",
                    "businessLicensePic", "positiveCardPic", "oppositeCardPic");
        } else {
            Collections.addAll(needed, "headName", "companyPhone", "areaCityCode", "address",
                    "positiveCardPic", "oppositeCardPic");
        }
        for (String k : needed) {
            if (blank(str(c.p, k))) {
                throw new Fail("1003", "请完善认证信息：" + k);
            }
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("type", type);
        for (String k : AUTH_TEXT) {
            if (type == 2 && (k.equals("companyName") || k.equals("businessLicensePic"))) {
                continue;
            }
            rec.addProperty(k, str(c.p, k));
        }
        for (String k : AUTH_INT) {
            rec.addProperty(k, integer(c.p, k, 0));
        }
        authRecords.put(u.id, rec);
        u.authStatus = 1;
        u.businessType = type;
        String name = type == 1 ? str(c.p, "companyName") : str(c.p, "headName");
        if (u.businessId == -1) {
            Business b = new Business();
            b.id = nextBusinessId++;
            b.name = name;
            b.shopName = name;
            businesses.put(b.id, b);
            u.businessId = b.id;
        } else {
            Business b = businesses.get(u.businessId);
            if (b != null && u.parentBusinessUserId == 0) {
                b.name = name;
                b.shopName = name;
            }
        }
        u.storeName = name;
        return null;
    }

    private JsonElement authInfo(Call c) {
        JsonObject rec = authRecords.get(c.user.id);
        if (rec == null) {
            throw new Fail("1004", "暂无认证信息");
        }
        JsonObject d = rec.deepCopy();
        d.addProperty("authStatus", c.user.authStatus);
        return d;
    }

    void decideAuth(String phone, boolean approve, String reason) {
        User u = userByPhone.get(phone);
        if (u == null || authRecords.get(u.id) == null) {
            throw new IllegalArgumentException("no authentication submitted for " + phone);
        }
        if (approve) {
            u.authStatus = 2;
            message(u.id, 5, 501, "认证审核通过", "您提交的商家认证已审核通过，现在可以发布车源了。", null, null, null);
        } else {
            u.authStatus = 0;
            message(u.id, 5, 502, "认证审核未通过", "您提交的商家认证未通过审核：" + reason + "，请修改后重新提交。",
                    null, null, null);
        }
    }

    // ---- files ----

    private String store(Media.Part part) {
        String type = Media.imageType(part.data, part.filename);
        if (type == null) {
            type = "image/jpeg";
        }
        String path = "files/" + (nextFileId++) + Media.extension(type);
        files.put(path, new Media.Blob(part.data, type));
        return base + path;
    }

    private List<Media.Part> fileParts(Call c) {
        List<Media.Part> out = new ArrayList<>();
        for (Media.Part p : Media.parseMultipart(c.contentType, c.body)) {
            if ("file".equals(p.name) && p.data.length > 0) {
                out.add(p);
            }
        }
        if (out.isEmpty()) {
            throw new Fail("1003", "请选择要上传的图片");
        }
        return out;
    }

    private JsonElement upload(Call c) {
        JsonObject d = new JsonObject();
        d.addProperty("url", store(fileParts(c).get(0)));
        return d;
    }

    private JsonElement uploads(Call c) {
        JsonArray urls = new JsonArray();
        for (Media.Part p : fileParts(c)) {
            urls.add(store(p));
        }
        JsonObject d = new JsonObject();
        d.add("urls", urls);
        return d;
    }

    synchronized Media.Blob file(String path) {
        return files.get(path);
    }

    String downloadFile() {
        return downloadFile;
    }

    synchronized String versionName() {
        return str(version, "newestVersion");
    }

    synchronized void setVersion(String newest, String force) {
        version.addProperty("newestVersion", newest);
        version.addProperty("forceVersion", force);
    }

    // ---- catalogue ----

    private JsonObject brandJson(Brand b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("name", b.name);
        o.addProperty("icon", b.icon);
        JsonArray firms = new JsonArray();
        for (Firm f : b.firms) {
            JsonObject fo = new JsonObject();
            fo.addProperty("id", f.id);
            fo.addProperty("name", f.name);
            JsonArray sets = new JsonArray();
            for (CarSet s : f.sets) {
                JsonObject so = new JsonObject();
                so.addProperty("id", s.id);
                so.addProperty("name", s.name);
                sets.add(so);
            }
            fo.add("sets", sets);
            firms.add(fo);
        }
        o.add("firms", firms);
        return o;
    }

    private JsonElement brandTree(Call c) {
        TreeMap<String, JsonArray> byLetter = new TreeMap<>();
        for (Brand b : brands) {
            JsonArray a = byLetter.get(b.fchar);
            if (a == null) {
                a = new JsonArray();
                byLetter.put(b.fchar, a);
            }
            a.add(brandJson(b));
        }
        JsonArray fchars = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byLetter.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("fchar", e.getKey());
            o.add("brands", e.getValue());
            fchars.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("fchars", fchars);
        return d;
    }

    private JsonElement hotBrands(Call c) {
        JsonArray a = new JsonArray();
        for (Brand b : brands) {
            if (b.hot) {
                a.add(brandJson(b));
            }
        }
        JsonObject d = new JsonObject();
        d.add("brands", a);
        return d;
    }

    private JsonElement models(Call c) {
        CarSet set = setById.get(integer(c.p, "setId", 0));
        if (set == null) {
            throw new Fail("1004", "车系不存在");
        }
        LinkedHashMap<String, JsonArray> groups = new LinkedHashMap<>();
        for (Model m : set.models) {
            JsonArray a = groups.get(m.type);
            if (a == null) {
                a = new JsonArray();
                groups.put(m.type, a);
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", m.id);
            o.addProperty("name", m.name);
            o.addProperty("price", num(m.price));
            a.add(o);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("type", e.getKey());
            o.add("items", e.getValue());
            out.add(o);
        }
        return out;
    }

    private static final String[] DISCHARGE = {"", "国I", "国II", "国III", "国IV", "国V", "国VI"};
    private static final String[] TRANSMISSION = {"", "自动", "手动", "手自一体", "无级变速"};

    private JsonElement modelConfig(Call c) {
        Model m = modelById.get(integer(c.p, "modelId", 0));
        if (m == null) {
            throw new Fail("1004", "车型不存在");
        }
        CarSet s = m.set;
        JsonArray items = new JsonArray();
        items.add(kv("品牌", s.firm.brand.name));
        items.add(kv("厂商", s.firm.name));
        items.add(kv("车系", s.name));
        items.add(kv("车型", m.type + " " + m.name));
        items.add(kv("厂商指导价", num(m.price) + "万"));
        items.add(kv("排量", m.displacement + "L"));
        items.add(kv("变速箱", label(TRANSMISSION, m.transmissionCaseType)));
        items.add(kv("排放标准", label(DISCHARGE, m.dischargeLevel)));
        JsonObject basic = new JsonObject();
        basic.addProperty("type", "基本参数");
        basic.add("items", items);
        JsonArray configs = new JsonArray();
        configs.add(basic);
        configs.addAll(m.configs.deepCopy());
        JsonObject d = new JsonObject();
        d.add("configs", configs);
        return d;
    }

    private static String label(String[] names, int i) {
        return i > 0 && i < names.length ? names[i] : "-";
    }

    private static JsonObject kv(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    private JsonElement suggest(Call c) {
        String q = str(c.p, "searchContent");
        JsonArray a = new JsonArray();
        if (blank(q)) {
            return a;
        }
        String k = q.trim().toLowerCase();
        for (Brand b : brands) {
            if (b.name.toLowerCase().contains(k)) {
                a.add(suggestion(b.name, 1, b.id));
            }
        }
        for (Firm f : firmById.values()) {
            if (f.name.toLowerCase().contains(k)) {
                a.add(suggestion(f.name, 2, f.id));
            }
        }
        for (CarSet s : setById.values()) {
            if (s.name.toLowerCase().contains(k) || (s.firm.brand.name + s.name).toLowerCase().contains(k)) {
                a.add(suggestion(s.firm.brand.name + " " + s.name, 3, s.id));
            }
        }
        for (Model m : modelById.values()) {
            String full = m.set.firm.brand.name + " " + m.set.name + " " + m.type + " " + m.name;
            if (m.name.toLowerCase().contains(k) || full.toLowerCase().contains(k)) {
                a.add(suggestion(full, 4, m.id));
            }
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < a.size() && i < 20; i++) {
            out.add(a.get(i));
        }
        return out;
    }

    private static JsonObject suggestion(String name, int type, long id) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("type", type);
        o.addProperty("baseId", id);
        return o;
    }

    // ---- app content ----

    private JsonElement banner(Call c) {
        int type = integer(c.p, "type", 1);
        JsonArray a = new JsonArray();
        for (JsonObject b : banners) {
            if (integer(b, "type", 1) == type) {
                a.add(b.deepCopy());
            }
        }
        JsonObject d = new JsonObject();
        d.add("banners", a);
        return d;
    }

    private JsonElement notices(Call c) {
        int type = integer(c.p, "type", 1);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject n : notices) {
            if (integer(n, "type", 1) == type) {
                all.add(n);
            }
        }
        all.sort((x, y) -> Long.compare(lng(y, "publishTime", 0), lng(x, "publishTime", 0)));
        int page = pageOf(c.p);
        JsonArray items = new JsonArray();
        for (JsonObject n : slice(all, page, PAGE_SIZE)) {
            items.add(n.deepCopy());
        }
        return page(page, PAGE_SIZE, all.size(), items);
    }

    private JsonElement template(Call c) {
        List<String> texts = templates.get(integer(c.p, "type", 1));
        List<String> pick = texts == null ? new ArrayList<>() : new ArrayList<>(texts);
        Collections.shuffle(pick, random);
        int n = Math.max(0, integer(c.p, "randomSize", 10));
        JsonArray a = new JsonArray();
        for (int i = 0; i < pick.size() && i < n; i++) {
            a.add(pick.get(i));
        }
        return a;
    }

    private JsonElement hotKeywords(Call c) {
        List<Map.Entry<String, Integer>> all = new ArrayList<>(keywordCounts.entrySet());
        all.sort((x, y) -> y.getValue() - x.getValue());
        int page = pageOf(c.p);
        JsonArray items = new JsonArray();
        for (Map.Entry<String, Integer> e : slice(all, page, PAGE_SIZE)) {
            JsonObject o = new JsonObject();
            o.addProperty("searchContent", e.getKey());
            items.add(o);
        }
        return page(page, PAGE_SIZE, all.size(), items);
    }

    // ---- messages ----

    private void message(long userId, int category, int type, String title, String content, String param,
                         String h5, String phone) {
        Message m = new Message();
        m.id = nextMessageId++;
        m.userId = userId;
        m.category = category;
        m.type = type;
        m.title = title;
        m.content = content;
        m.param = param;
        m.h5JumpUrl = h5;
        m.phone = phone;
        m.time = now();
        messages.add(m);
    }

    private List<Message> messagesOf(long userId, int category) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages) {
            if (m.userId == userId && m.category == category) {
                out.add(m);
            }
        }
        out.sort((x, y) -> x.time != y.time ? Long.compare(y.time, x.time) : Long.compare(y.id, x.id));
        return out;
    }

    private JsonElement messageCategories(Call c) {
        JsonArray a = new JsonArray();
        for (int cat = 1; cat <= 5; cat++) {
            List<Message> list = messagesOf(c.user.id, cat);
            int unread = 0;
            for (Message m : list) {
                if (!m.read) {
                    unread++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("categoryId", cat);
            o.addProperty("messageCount", unread);
            if (!list.isEmpty()) {
                JsonObject last = new JsonObject();
                last.addProperty("title", list.get(0).title);
                last.addProperty("messageTime", list.get(0).time);
                o.add("lastRecord", last);
            }
            a.add(o);
        }
        return a;
    }

    private JsonElement messageList(Call c) {
        List<Message> list = messagesOf(c.user.id, integer(c.p, "category", 0));
        int page = pageOf(c.p);
        JsonArray items = new JsonArray();
        for (Message m : slice(list, page, PAGE_SIZE)) {
            JsonObject o = new JsonObject();
            o.addProperty("messageId", m.id);
            o.addProperty("messageType", m.type);
            o.addProperty("title", m.title);
            o.addProperty("content", m.content);
            o.addProperty("messageTime", m.time);
            o.addProperty("param", m.param);
            o.addProperty("h5JumpUrl", m.h5JumpUrl);
            o.addProperty("phone", m.phone);
            o.addProperty("category", m.category);
            o.addProperty("isRead", m.read ? 1 : 0);
            items.add(o);
        }
        return page(page, PAGE_SIZE, list.size(), items);
    }

    private JsonElement messageRead(Call c) {
        long id = lng(c.p, "msgId", 0);
        for (Message m : messages) {
            if (m.id == id && m.userId == c.user.id) {
                m.read = true;
                return null;
            }
        }
        throw new Fail("1004", "消息不存在");
    }

    // ---- resources ----

    private static String colour(int code) {
        return code > 0 && code < COLOURS.length ? COLOURS[code] : null;
    }

    private static String firstPic(String pics) {
        if (pics == null) {
            return null;
        }
        int i = pics.indexOf(',');
        return i < 0 ? pics : pics.substring(0, i);
    }

    private String timeDistance(long seconds) {
        if (seconds < 60) {
            return "刚刚";
        }
        if (seconds < 3600) {
            return (seconds / 60) + "分钟前";
        }
        if (seconds < 86400) {
            return (seconds / 3600) + "小时前";
        }
        return (seconds / 86400) + "天前";
    }

    private String businessName(long businessId) {
        Business b = businesses.get(businessId);
        return b == null ? null : b.name;
    }

    private String displayName(User u) {
        if (u == null) {
            return null;
        }
        String b = businessName(u.businessId);
        return b != null ? b : u.userName;
    }

    private int onSaleSameModel(Resource r) {
        int n = 0;
        for (Resource o : resources.values()) {
            if (o != r && o.status == 3 && lng(o.f, "modelId", 0) == lng(r.f, "modelId", -1)) {
                n++;
            }
        }
        return n;
    }

    private Auction openAuctionOf(Resource r) {
        for (Auction a : auctions.values()) {
            if (a.resourceId == r.id && !a.settled) {
                return a;
            }
        }
        return null;
    }

    /** A resource as the app's list and detail beans read it (the detail gets every picture). */
    private JsonObject item(Resource r, boolean allPics) {
        JsonObject o = r.f.deepCopy();
        long now = now();
        User owner = users.get(r.userId);
        o.addProperty("resourceId", r.id);
        o.addProperty("status", r.status);
        o.addProperty("businessId", r.businessId);
        o.addProperty("businessUserId", r.userId);
        o.addProperty("sellerBusinessUserId", r.userId);
        o.addProperty("sellerBusinessUserName", owner == null ? null : owner.userName);
        o.addProperty("businessName", businessName(r.businessId));
        o.addProperty("sellStoreName", businessName(r.businessId));
        String pics = str(r.f, "carPic");
        o.addProperty("carPicList", pics);
        o.addProperty("carPic", allPics ? pics : firstPic(pics));
        o.addProperty("createTme", r.createTime);
        o.addProperty("auditTime", r.auditTime);
        long since = r.auditTime > 0 ? r.auditTime : r.createTime;
        o.addProperty("timeDistance", timeDistance(Math.max(0, now - since)));
        o.addProperty("timeDistanceDays", Math.max(0, now - since) / 86400);
        o.addProperty("viewNum", r.viewNum);
        o.addProperty("shareNum", r.shareNum);
        o.addProperty("recommendNum", onSaleSameModel(r));
        o.addProperty("auctionStatus", openAuctionOf(r) != null ? 1 : 0);
        if (r.auditRemark != null) {
            o.addProperty("auditRemark", r.auditRemark);
        }
        User relate = users.get(lng(r.f, "relateBusinessUserId", 0));
        if (relate == null) {
            relate = owner;
        }
        o.addProperty("relateBusinessUserPhone", relate == null ? null : relate.phone);
        return o;
    }

    private Model model(long id) {
        Model m = modelById.get((int) id);
        if (m == null) {
            throw new Fail("1003", "车型不存在");
        }
        return m;
    }

    /** Fills everything a release does not send: names, guide prices and specs from the catalogue. */
    private void derive(Resource r, JsonObject body) {
        JsonObject f = r.f;
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                f.add(e.getKey(), e.getValue());
            }
        }
        int carType = integer(body, "carType", 1);
        f.addProperty("carType", carType);
        Model m = model(lng(body, "modelId", 0));
        CarSet s = m.set;
        f.addProperty("brandId", s.firm.brand.id);
        f.addProperty("brandName", s.firm.brand.name);
        f.addProperty("firmId", s.firm.id);
        f.addProperty("firmName", s.firm.name);
        f.addProperty("setId", s.id);
        f.addProperty("setName", s.name);
        f.addProperty("modelId", m.id);
        f.addProperty("modelName", m.type + " " + m.name);
        f.addProperty("guidancePrice", num(m.price * 10000));
        f.addProperty("newGuidePrice", num(m.price * 10000));
        double lo = Double.MAX_VALUE;
        double hi = 0;
        for (Model x : s.models) {
            lo = Math.min(lo, x.price);
            hi = Math.max(hi, x.price);
        }
        f.addProperty("guidePriceStart", num(lo * 10000));
        f.addProperty("guidePriceEnd", num(hi * 10000));
        f.addProperty("displacement", m.displacement);
        f.addProperty("transmissionCaseType", m.transmissionCaseType);
        f.addProperty("dischargeLevel", m.dischargeLevel);
        f.addProperty("carOriginPlace", s.firm.brand.origin);
        if (m.goodConfigs != null) {
            f.addProperty("goodConfigs", m.goodConfigs);
        }
        int colour = integer(body, "carColor", 0);
        f.addProperty("carColorInt", colour);
        f.addProperty("carColor", colour(colour));
        int interior = integer(body, "interiorColor", 0);
        f.addProperty("interiorColorInt", interior);
        if (interior > 0) {
            f.addProperty("interiorColor", colour(interior));
        } else {
            f.remove("interiorColor");
        }
        if (body.has("retrofittingConfig")) {
            f.addProperty("retrofittingConfigIntString", str(body, "retrofittingConfig"));
        }
        f.addProperty("salePrice", Math.round(dbl0(body, "salePrice")));
        f.addProperty("commissionPrice", Math.round(dbl0(body, "commissionPrice")));
        f.addProperty("price", Math.round(dbl0(body, "salePrice")));
        if (body.has("isContainsTransferfee")) {
            f.addProperty("isContainsTransferfeel", integer(body, "isContainsTransferfee", 0));
        }
        if (carType == 1) {
            f.addProperty("mileageTable", 0);
            f.addProperty("firstSignPlateDate", 0);
        }
        if (!f.has("keysNumber")) {
            f.addProperty("keysNumber", -1);
        }
        if (!f.has("transferNum")) {
            f.addProperty("transferNum", -1);
        }
        if (!f.has("certificationType")) {
            f.addProperty("certificationType", 1);
        }
        f.addProperty("carNo", (carType == 1 ? "X" : "E") + format(r.createTime, "yyMMdd") + String.format("%04d", r.id));
    }

    private static double dbl0(JsonObject o, String k) {
        Double d = dbl(o, k);
        return d == null ? 0 : d;
    }

    private void addTrack(Resource r, User by, String desc, double price, double commission) {
        JsonObject t = new JsonObject();
        t.addProperty("operateTime", now());
        t.addProperty("operateDesc", desc);
        t.addProperty("operateUserName", by == null ? "平台" : by.userName);
        t.addProperty("resourceChangePrice", num(price));
        t.addProperty("resourceChangeCommissionPrice", num(commission));
        r.track.add(0, t);
    }

    private JsonElement release(Call c) {
        User u = c.user;
        if (u.authStatus != 2 || u.businessId == -1) {
            throw new Fail("1002", "请先完成商家认证");
        }
        JsonObject b = c.p;
        int carType = integer(b, "carType", 0);
        if (carType != 1 && carType != 2) {
            throw new Fail("1003", "车辆类型错误");
        }
        model(lng(b, "modelId", 0));
        if (blank(str(b, "carPic"))) {
            throw new Fail("1003", "请上传车辆图片");
        }
        if (dbl0(b, "salePrice") <= 0 || dbl0(b, "commissionPrice") <= 0) {
            throw new Fail("1003", "请填写售价和销售奖励金");
        }
        if (colour(integer(b, "carColor", 0)) == null) {
            throw new Fail("1003", "请选择车身颜色");
        }
        if (blank(str(b, "sellCityCode"))) {
            throw new Fail("1003", "请选择车辆所在地");
        }
        if (carType == 2) {
            String vin = str(b, "vinCode");
            if (vin == null || !vin.matches("[0-9A-Za-z]{17}")) {
                throw new Fail("1003", "请填写17位VIN码");
            }
            if (lng(b, "firstSignPlateDate", 0) <= 0) {
                throw new Fail("1003", "请选择初次上牌时间");
            }
            if (dbl0(b, "mileageTable") < 0) {
                throw new Fail("1003", "表显里程错误");
            }
        }
        User relate = users.get(lng(b, "relateBusinessUserId", 0));
        Resource r = new Resource();
        r.id = nextResourceId++;
        r.status = 2;
        r.userId = u.id;
        r.businessId = u.businessId;
        r.createTime = now();
        derive(r, b);
        if (relate == null || relate.businessId != u.businessId) {
            r.f.addProperty("relateBusinessUserId", u.id);
        }
        resources.put(r.id, r);
        addTrack(r, u, "发布车源，提交审核", 0, 0);
        return new JsonPrimitive(r.id);
    }

    private boolean owns(User u, Resource r) {
        return u.businessId != -1 ? r.businessId == u.businessId : r.userId == u.id;
    }

    private Resource owned(Call c) {
        Resource r = resources.get(lng(c.p, "resourceId", 0));
        if (r == null) {
            throw new Fail("1004", "车源不存在");
        }
        if (!owns(c.user, r)) {
            throw new Fail("1002", "无权操作该车源");
        }
        return r;
    }

    private Resource visible(Call c) {
        Resource r = resources.get(lng(c.p, "resourceId", 0));
        if (r == null || (r.status != 3 && r.status != 6 && r.status != 7 && (c.user == null || !owns(c.user, r)))) {
            throw new Fail("1004", "车源不存在或已下架");
        }
        return r;
    }

    private JsonElement mine(Call c) {
        User u = c.user;
        if (u.authStatus != 2) {
            throw new Fail("1002", "请先完成商家认证");
        }
        int status = integer(c.p, "status", 0);
        if (status < 1 || status > 7) {
            throw new Fail("1003", "状态参数错误");
        }
        String q = str(c.p, "searchContent");
        List<Resource> list = new ArrayList<>();
        for (Resource r : resources.values()) {
            if (r.status == status && owns(u, r) && matchesText(r, q)) {
                list.add(r);
            }
        }
        list.sort((x, y) -> Long.compare(Math.max(y.auditTime, y.createTime), Math.max(x.auditTime, x.createTime)));
        return pageOfResources(list, pageOf(c.p));
    }

    private JsonObject pageOfResources(List<Resource> list, int page) {
        return pageOfResources(list, page, PAGE_SIZE);
    }

    private JsonObject pageOfResources(List<Resource> list, int page, int size) {
        JsonArray items = new JsonArray();
        for (Resource r : slice(list, page, size)) {
            items.add(item(r, false));
        }
        return page(page, size, list.size(), items);
    }

    private JsonElement inventoryStatus(Call c) {
        Resource r = owned(c);
        int s = integer(c.p, "inventoryStatus", 0);
        if (s < 1 || s > 3) {
            throw new Fail("1003", "库存状态错误");
        }
        if (r.status == 7) {
            throw new Fail("1002", "车辆已售出");
        }
        r.f.addProperty("inventoryStatus", s);
        String[] names = integer(r.f, "carType", 1) == 1 ? INVENTORY_NEW : INVENTORY_USED;
        addTrack(r, c.user, "修改库存状态为" + names[s], 0, 0);
        return null;
    }

    private JsonElement track(Call c) {
        Resource r = owned(c);
        JsonArray a = new JsonArray();
        for (JsonObject t : r.track) {
            a.add(t.deepCopy());
        }
        return a;
    }

    private JsonElement editPrice(Call c) {
        Resource r = owned(c);
        if (r.status == 6 || r.status == 7) {
            throw new Fail("1002", "车辆已预订或售出，不能改价");
        }
        double sale = dbl0(c.p, "salePrice");
        double commission = dbl0(c.p, "commissionPrice");
        if (sale <= 0 || commission <= 0) {
            throw new Fail("1003", "请填写售价和销售奖励金");
        }
        r.f.addProperty("salePrice", Math.round(sale));
        r.f.addProperty("price", Math.round(sale));
        r.f.addProperty("commissionPrice", Math.round(commission));
        if (c.p.has("isSupportPeriodization")) {
            r.f.addProperty("isSupportPeriodization", integer(c.p, "isSupportPeriodization", 0));
        }
        if (c.p.has("isContainsTransferfee")) {
            r.f.addProperty("isContainsTransferfee", integer(c.p, "isContainsTransferfee", 0));
            r.f.addProperty("isContainsTransferfeel", integer(c.p, "isContainsTransferfee", 0));
        }
        addTrack(r, c.user, "修改价格", Math.round(sale), Math.round(commission));
        return null;
    }

    private static final String[] STATUS_NAMES = {"", "草稿", "审核中", "在售", "发布失败", "退库", "已预订", "已售"};

    private JsonElement transition(Call c, int from, int to, String desc) {
        Resource r = owned(c);
        if (r.status != from) {
            throw new Fail("1002", "当前状态为" + STATUS_NAMES[r.status] + "，不能" + desc);
        }
        r.status = to;
        addTrack(r, c.user, desc, 0, 0);
        return null;
    }

    private JsonElement deleteResource(Call c) {
        Resource r = owned(c);
        if (r.status != 1 && r.status != 4) {
            throw new Fail("1002", "只能删除草稿或发布失败的车源");
        }
        resources.remove(r.id);
        Iterator<Follow> it = follows.iterator();
        while (it.hasNext()) {
            if (it.next().resourceId == r.id) {
                it.remove();
            }
        }
        return null;
    }

    private JsonElement auditInfo(Call c) {
        Resource r = owned(c);
        JsonObject d = new JsonObject();
        d.addProperty("auditRemark", r.auditRemark == null ? "" : r.auditRemark);
        return d;
    }

    private JsonElement applyAuth(Call c) {
        Resource r = owned(c);
        if (r.authApplied) {
            throw new Fail("1002", "已申请过认证，请等待处理");
        }
        r.authApplied = true;
        addTrack(r, c.user, "申请车辆认证", 0, 0);
        return null;
    }

    private JsonElement statistics(Call c) {
        Resource r = resources.get(lng(c.p, "resourceId", 0));
        if (r == null) {
            throw new Fail("1004", "车源不存在");
        }
        int type = integer(c.p, "type", -1);
        if (type == 0) {
            r.viewNum++;
        } else if (type == 1) {
            r.leadNum++;
        } else if (type == 2) {
            r.shareNum++;
        } else {
            throw new Fail("1003", "统计类型错误");
        }
        return null;
    }

    private JsonElement detail(Call c) {
        Resource r = visible(c);
        if (!owns(c.user, r)) {
            r.viewNum++;
        }
        return item(r, true);
    }

    private JsonElement recommend(Call c) {
        final Resource r = visible(c);
        List<Resource> list = new ArrayList<>();
        for (Resource o : resources.values()) {
            if (o != r && o.status == 3 && integer(o.f, "carType", 0) == integer(r.f, "carType", 0)) {
                list.add(o);
            }
        }
        list.sort((x, y) -> {
            int sx = similarity(r, x);
            int sy = similarity(r, y);
            return sx != sy ? sy - sx : Long.compare(y.auditTime, x.auditTime);
        });
        return pageOfResources(list, pageOf(c.p));
    }

    private static int similarity(Resource a, Resource b) {
        int s = 0;
        if (lng(a.f, "setId", -1) == lng(b.f, "setId", -2)) {
            s += 2;
        }
        if (lng(a.f, "brandId", -1) == lng(b.f, "brandId", -2)) {
            s += 1;
        }
        return s;
    }

    private JsonElement testingReport(Call c) {
        Resource r = resources.get(lng(c.p, "resourceId", 0));
        JsonObject rep = r == null ? null : testing.get(r.id);
        if (rep == null) {
            return null;
        }
        JsonObject d = rep.deepCopy();
        d.addProperty("resourceId", r.id);
        JsonObject basic = new JsonObject();
        Model m = modelById.get(integer(r.f, "modelId", 0));
        basic.addProperty("brandName", str(r.f, "brandName"));
        basic.addProperty("setName", str(r.f, "setName"));
        basic.addProperty("modelName", str(r.f, "modelName"));
        basic.addProperty("modelType", m == null ? null : m.type);
        basic.addProperty("vinCode", str(r.f, "vinCode"));
        basic.addProperty("carColor", str(r.f, "carColor"));
        basic.addProperty("interiorColor", str(r.f, "interiorColor"));
        basic.addProperty("displacement", dbl0(r.f, "displacement"));
        basic.addProperty("transmissionCaseType", integer(r.f, "transmissionCaseType", 0));
        basic.addProperty("inspectStartDate", lng(r.f, "inspectionDate", 0));
        basic.addProperty("mileageTable", dbl0(r.f, "mileageTable"));
        basic.addProperty("dischargeLevel", integer(r.f, "dischargeLevel", 0));
        d.add("basicInfo", basic);
        return d;
    }

    private JsonElement report(Call c) {
        Resource r = resources.get(lng(c.p, "resourceId", 0));
        if (r == null) {
            throw new Fail("1004", "车源不存在");
        }
        int reason = integer(c.p, "reason", 0);
        if (reason < 1 || reason > 7) {
            throw new Fail("1003", "请选择举报原因");
        }
        JsonObject rep = new JsonObject();
        rep.addProperty("resourceId", r.id);
        rep.addProperty("userId", c.user.id);
        rep.addProperty("reason", reason);
        rep.addProperty("remark", str(c.p, "remark"));
        rep.addProperty("time", now());
        reports.add(rep);
        return null;
    }

    // ---- public car lists ----

    private boolean matchesText(Resource r, String q) {
        if (blank(q)) {
            return true;
        }
        String k = q.replaceAll("\\s+", "").toLowerCase();
        String brand = nz(str(r.f, "brandName"));
        String all = (brand + nz(str(r.f, "firmName")) + "|" + brand + nz(str(r.f, "setName"))
                + nz(str(r.f, "modelName")) + "|" + nz(str(r.f, "carNo"))).replaceAll("\\s+", "").toLowerCase();
        return all.contains(k);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static boolean inCodes(Set<String> set, JsonObject f, String key) {
        if (set == null) {
            return true;
        }
        String v = str(f, key);
        if (v == null) {
            return false;
        }
        try {
            double d = Double.parseDouble(v);
            v = d == Math.rint(d) ? String.valueOf((long) d) : v;
        } catch (NumberFormatException ignored) {
            // text codes compare as they are
        }
        return set.contains(v);
    }

    private static boolean idMatches(JsonObject p, String key, JsonObject f) {
        Double want = bound(p, key);
        return want == null || want <= 0 || lng(f, key, -1) == Math.round(want);
    }

    private boolean matches(Resource r, JsonObject p) {
        JsonObject f = r.f;
        Double carType = bound(p, "carType");
        if (carType != null && carType > 0 && integer(f, "carType", 0) != Math.round(carType)) {
            return false;
        }
        if (!idMatches(p, "brandId", f) || !idMatches(p, "firmId", f) || !idMatches(p, "setId", f)
                || !idMatches(p, "modelId", f)) {
            return false;
        }
        if (!inCodes(codeSet(p, "brandIdStringList"), f, "brandId")
                || !inCodes(codeSet(p, "cityCodeStringList"), f, "sellCityCode")
                || !inCodes(codeSet(p, "sellCityCode"), f, "sellCityCode")
                || !inCodes(codeSet(p, "carColorString"), f, "carColorInt")
                || !inCodes(codeSet(p, "carVersionString"), f, "carVersion")
                || !inCodes(codeSet(p, "dischargeLevelString"), f, "dischargeLevel")
                || !inCodes(codeSet(p, "transmissionCaseTypeString"), f, "transmissionCaseType")
                || !inCodes(codeSet(p, "carOriginPlaceString"), f, "carOriginPlace")) {
            return false;
        }
        if (!range(dbl0(f, "salePrice"), bound(p, "priceStart"), bound(p, "priceEnd"), Double.MAX_VALUE)
                || !range(dbl0(f, "displacement"), bound(p, "displacementStart"), bound(p, "displacementEnd"), 99)
                || !range(dbl0(f, "mileageTable"), bound(p, "mileageTableStart"), bound(p, "mileageTableEnd"), 999)) {
            return false;
        }
        long plate = lng(f, "firstSignPlateDate", 0);
        double age = plate <= 0 ? 0 : (now() - plate) / (365.25 * 86400);
        if (!range(age, bound(p, "startCarAge"), bound(p, "endCarAge"), 999)) {
            return false;
        }
        return matchesText(r, str(p, "searchContent"));
    }

    /** start ≤ v ≤ end; an end at or above openEnd means "no upper bound". */
    private static boolean range(double v, Double start, Double end, double openEnd) {
        if (start != null && v < start) {
            return false;
        }
        return end == null || end >= openEnd || (end <= 0 && (start == null || start <= 0)) || v <= end;
    }

    private Comparator<Resource> sorter(int sortType) {
        switch (sortType) {
            case 2:
                return (x, y) -> Double.compare(dbl0(y.f, "salePrice"), dbl0(x.f, "salePrice"));
            case 3:
                return (x, y) -> Double.compare(dbl0(x.f, "salePrice"), dbl0(y.f, "salePrice"));
            case 4:
                return (x, y) -> Double.compare(dbl0(y.f, "commissionPrice"), dbl0(x.f, "commissionPrice"));
            case 5:
                return (x, y) -> Double.compare(dbl0(x.f, "mileageTable"), dbl0(y.f, "mileageTable"));
            case 6:
                return (x, y) -> Double.compare(dbl0(y.f, "mileageTable"), dbl0(x.f, "mileageTable"));
            case 7:
                return (x, y) -> Long.compare(lng(y.f, "firstSignPlateDate", 0), lng(x.f, "firstSignPlateDate", 0));
            case 8:
                return (x, y) -> Long.compare(lng(x.f, "firstSignPlateDate", 0), lng(y.f, "firstSignPlateDate", 0));
            default:
                return (x, y) -> x.auditTime != y.auditTime ? Long.compare(y.auditTime, x.auditTime)
                        : Long.compare(y.id, x.id);
        }
    }

    private List<Resource> filtered(JsonObject p) {
        List<Resource> list = new ArrayList<>();
        for (Resource r : resources.values()) {
            if (r.status == 3 && matches(r, p)) {
                list.add(r);
            }
        }
        list.sort(sorter(integer(p, "sortType", 1)));
        return list;
    }

    private JsonElement resourceList(Call c) {
        int page = pageOf(c.p);
        String q = str(c.p, "searchContent");
        if (page == 1 && !blank(q)) {
            String k = q.trim();
            Integer n = keywordCounts.get(k);
            keywordCounts.put(k, n == null ? 1 : n + 1);
        }
        Double limit = bound(c.p, "limit");
        return pageOfResources(filtered(c.p), page, limit != null && limit > 0 ? (int) Math.round(limit) : PAGE_SIZE);
    }

    private JsonElement resourceCount(Call c) {
        return new JsonPrimitive(filtered(c.p).size());
    }

    private JsonElement index(Call c) {
        List<Resource> onSale = new ArrayList<>();
        for (Resource r : resources.values()) {
            if (r.status == 3) {
                onSale.add(r);
            }
        }
        List<Resource> good = new ArrayList<>(onSale);
        good.sort((x, y) -> {
            int cx = integer(x.f, "certificationType", 1);
            int cy = integer(y.f, "certificationType", 1);
            return cx != cy ? cy - cx : Long.compare(y.auditTime, x.auditTime);
        });
        JsonObject d = new JsonObject();
        d.add("goodCar", firstItems(good, 6));
        List<Resource> hotNew = new ArrayList<>();
        List<Resource> hotOld = new ArrayList<>();
        for (Resource r : onSale) {
            (integer(r.f, "carType", 1) == 1 ? hotNew : hotOld).add(r);
        }
        Comparator<Resource> byViews = (x, y) -> x.viewNum != y.viewNum ? y.viewNum - x.viewNum
                : Long.compare(y.auditTime, x.auditTime);
        hotNew.sort(byViews);
        hotOld.sort(byViews);
        d.add("hotNewCar", firstItems(hotNew, 6));
        d.add("hotOldCar", firstItems(hotOld, 6));
        Auction running = null;
        Auction upcoming = null;
        for (Auction a : auctions.values()) {
            int s = status(a);
            if (s == 2 && (running == null || a.end < running.end)) {
                running = a;
            }
            if (s == 1 && (upcoming == null || a.start < upcoming.start)) {
                upcoming = a;
            }
        }
        JsonArray auctionCar = new JsonArray();
        if (running != null) {
            auctionCar.add(auctionItem(running));
        }
        if (upcoming != null) {
            auctionCar.add(auctionItem(upcoming));
        }
        d.add("auctionCar", auctionCar);
        return d;
    }

    private JsonArray firstItems(List<Resource> list, int n) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < list.size() && i < n; i++) {
            a.add(item(list.get(i), false));
        }
        return a;
    }

    // ---- follows ----

    private Follow followOf(long userId, long resourceId) {
        for (Follow f : follows) {
            if (f.userId == userId && f.resourceId == resourceId) {
                return f;
            }
        }
        return null;
    }

    private JsonElement followList(Call c) {
        int type = integer(c.p, "type", 0);
        List<Follow> list = new ArrayList<>();
        for (Follow f : follows) {
            Resource r = resources.get(f.resourceId);
            if (f.userId == c.user.id && r != null && (type == 0 || integer(r.f, "carType", 0) == type)) {
                list.add(f);
            }
        }
        list.sort((x, y) -> x.time != y.time ? Long.compare(y.time, x.time) : Long.compare(y.id, x.id));
        int page = pageOf(c.p);
        JsonArray items = new JsonArray();
        for (Follow f : slice(list, page, PAGE_SIZE)) {
            JsonObject o = new JsonObject();
            o.addProperty("followId", f.id);
            o.addProperty("auctionTime", f.time);
            o.addProperty("auctionTimeDesc", "关注于" + format(f.time, "yyyy-MM-dd HH:mm"));
            o.add("resourceInfo", item(resources.get(f.resourceId), false));
            items.add(o);
        }
        return page(page, PAGE_SIZE, list.size(), items);
    }

    private JsonElement followQuery(Call c) {
        Follow f = followOf(c.user.id, lng(c.p, "resourceId", 0));
        if (f == null) {
            return null;
        }
        JsonObject d = new JsonObject();
        d.addProperty("followId", f.id);
        d.addProperty("resourceId", f.resourceId);
        return d;
    }

    private JsonElement followAdd(Call c) {
        Resource r = visible(c);
        Follow f = followOf(c.user.id, r.id);
        if (f == null) {
            f = new Follow();
            f.id = nextFollowId++;
            f.userId = c.user.id;
            f.resourceId = r.id;
            f.time = now();
            follows.add(f);
        }
        JsonObject d = new JsonObject();
        d.addProperty("followId", f.id);
        return d;
    }

    private JsonElement followCancel(Call c) {
        long id = lng(c.p, "followId", 0);
        Iterator<Follow> it = follows.iterator();
        while (it.hasNext()) {
            Follow f = it.next();
            if (f.id == id && f.userId == c.user.id) {
                it.remove();
                return null;
            }
        }
        throw new Fail("1004", "未关注该车辆");
    }

    // ---- auctions ----

    private int status(Auction a) {
        long now = now();
        return now < a.start ? 1 : now < a.end ? 2 : 3;
    }

    private Bid top(Auction a) {
        Bid best = null;
        for (Bid b : a.bids) {
            if (best == null || b.price > best.price) {
                best = b;
            }
        }
        return best;
    }

    private void requireAuctionRight(User u) {
        if (u.auctionAuth != 1) {
            throw new Fail("1002", "您暂无竞拍权限");
        }
    }

    private Auction auction(Call c) {
        String sn = str(c.p, "sn");
        Auction a = sn == null ? null : auctions.get(sn);
        if (a == null) {
            throw new Fail("1004", "竞拍不存在");
        }
        return a;
    }

    private JsonObject auctionItem(Auction a) {
        int status = status(a);
        long now = now();
        Bid top = top(a);
        long current = top == null ? 0 : top.price;
        JsonObject o = new JsonObject();
        o.addProperty("auctionId", a.id);
        o.addProperty("auctionSn", a.sn);
        o.addProperty("sn", a.sn);
        o.addProperty("resourceId", a.resourceId);
        o.addProperty("title", a.title);
        o.addProperty("remark", a.remark);
        o.addProperty("auctionAddress", a.address);
        o.addProperty("startTime", a.start);
        o.addProperty("endTime", a.end);
        o.addProperty("startDesc", format(a.start, "MM月dd日 HH:mm"));
        o.addProperty("minPrice", a.minPrice);
        o.addProperty("minPriceWan", a.minPrice / 10000.0);
        o.addProperty("minAddPrice", a.minAddPrice);
        o.addProperty("currentPrice", current);
        o.addProperty("currentPriceWan", current / 10000.0);
        o.addProperty("leftTime", status == 1 ? a.start - now : status == 2 ? a.end - now : 0);
        o.addProperty("status", status);
        o.addProperty("statusMsg", status == 1 ? "即将开始" : status == 2 ? "竞拍中" : "已结束");
        o.addProperty("auctionTimes", a.bids.size());
        if (status == 3) {
            o.addProperty("auctionResult", top == null ? 2 : 1);
            o.addProperty("auctionResultMsg", top == null ? "流拍" : "成交");
        } else {
            o.addProperty("auctionResult", 0);
        }
        Resource r = resources.get(a.resourceId);
        if (r != null) {
            o.add("resource", item(r, false));
        }
        return o;
    }

    private JsonElement auctionList(Call c) {
        requireAuctionRight(c.user);
        int want = integer(c.p, "status", 2);
        int sortType = integer(c.p, "sortType", 1);
        List<Auction> list = new ArrayList<>();
        for (Auction a : auctions.values()) {
            Resource r = resources.get(a.resourceId);
            if (status(a) == want && r != null && matches(r, c.p)) {
                list.add(a);
            }
        }
        if (sortType <= 1) {
            list.sort((x, y) -> want == 1 ? Long.compare(x.start, y.start) : Long.compare(x.end, y.end));
        } else {
            final Comparator<Resource> s = sorter(sortType);
            list.sort((x, y) -> s.compare(resources.get(x.resourceId), resources.get(y.resourceId)));
        }
        int page = pageOf(c.p);
        JsonArray items = new JsonArray();
        for (Auction a : slice(list, page, PAGE_SIZE)) {
            items.add(auctionItem(a));
        }
        return page(page, PAGE_SIZE, list.size(), items);
    }

    private JsonElement myAuctions(Call c) {
        requireAuctionRight(c.user);
        Set<String> wanted = codeSet(c.p, "statusList");
        if (wanted != null) {
            wanted.remove("0");
            if (wanted.isEmpty()) {
                wanted = null;
            }
        }
        String sn = str(c.p, "auctionSn");
        List<Auction> mine = new ArrayList<>();
        for (Auction a : auctions.values()) {
            if (myPrice(a, c.user) > 0 && (blank(sn) || a.sn.equals(sn.trim()))
                    && (wanted == null || wanted.contains(String.valueOf(myStatus(a, c.user))))) {
                mine.add(a);
            }
        }
        mine.sort((x, y) -> Long.compare(y.end, x.end));
        int page = pageOf(c.p);
        JsonArray items = new JsonArray();
        for (Auction a : slice(mine, page, PAGE_SIZE)) {
            int st = myStatus(a, c.user);
            long my = myPrice(a, c.user);
            Bid top = top(a);
            JsonObject o = auctionItem(a);
            o.addProperty("status", st);
            o.addProperty("statusMsg", st == 2 ? "竞拍中" : st == 4 ? "竞拍成功" : "竞拍失败");
            o.addProperty("myPrice", my);
            o.addProperty("myPriceWan", my / 10000.0);
            o.addProperty("isHignest", top != null && top.userId == c.user.id ? 1 : 0);
            items.add(o);
        }
        return page(page, PAGE_SIZE, mine.size(), items);
    }

    private static long myPrice(Auction a, User u) {
        long my = 0;
        for (Bid b : a.bids) {
            if (b.userId == u.id) {
                my = Math.max(my, b.price);
            }
        }
        return my;
    }

    /** The caller's view of an auction he bid on: 2 running, 4 won, 5 lost. */
    private int myStatus(Auction a, User u) {
        int st = status(a);
        if (st != 3) {
            return st;
        }
        Bid top = top(a);
        return top != null && top.userId == u.id ? 4 : 5;
    }

    private JsonObject orderItem(Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("auctionOrderSn", o.sn);
        j.addProperty("orderSn", o.sn);
        j.addProperty("orderId", o.id);
        j.addProperty("auctionSn", o.auctionSn);
        j.addProperty("resourceId", o.resourceId);
        j.addProperty("status", o.status);
        j.addProperty("buyerBusinessUserName", displayName(users.get(o.buyerId)));
        Business seller = businesses.get(o.sellerBusinessId);
        j.addProperty("sellerBusinessShopName", seller == null ? null : seller.shopName);
        j.addProperty("price", o.price);
        j.addProperty("priceWan", o.price / 10000.0);
        j.addProperty("createTime", o.createTime);
        j.addProperty("payTime", o.payTime);
        j.addProperty("finishTime", o.finishTime);
        j.addProperty("endTimeCountDown", o.status == 1 ? Math.max(0, o.payDeadline - now()) : 0);
        Resource r = resources.get(o.resourceId);
        if (r != null) {
            j.add("resource", item(r, false));
        }
        return j;
    }

    private JsonElement auctionOrders(Call c) {
        requireAuctionRight(c.user);
        Set<String> wanted = codeSet(c.p, "statusList");
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.buyerId == c.user.id && (wanted == null || wanted.contains(String.valueOf(o.status)))) {
                list.add(o);
            }
        }
        list.sort((x, y) -> Long.compare(y.createTime, x.createTime));
        int page = pageOf(c.p);
        JsonArray items = new JsonArray();
        for (Order o : slice(list, page, PAGE_SIZE)) {
            items.add(orderItem(o));
        }
        return page(page, PAGE_SIZE, list.size(), items);
    }

    private JsonElement confirmPickup(Call c) {
        requireAuctionRight(c.user);
        String sn = str(c.p, "orderSn");
        Order o = sn == null ? null : orders.get(sn.trim());
        if (o == null || o.buyerId != c.user.id) {
            throw new Fail("1004", "订单不存在");
        }
        if (o.status != 3) {
            throw new Fail("1002", "订单当前状态不能确认提车");
        }
        setOrderStatus(o, 4);
        return null;
    }

    private JsonElement auctionDetail(Call c) {
        requireAuctionRight(c.user);
        Auction a = auction(c);
        JsonObject o = auctionItem(a);
        Resource r = resources.get(a.resourceId);
        if (r != null) {
            o.add("resourceDetail", item(r, true));
        }
        return o;
    }

    private JsonElement offerRecords(Call c) {
        requireAuctionRight(c.user);
        Auction a = auction(c);
        List<Bid> bids = new ArrayList<>(a.bids);
        bids.sort((x, y) -> x.price != y.price ? Long.compare(y.price, x.price) : Long.compare(y.time, x.time));
        int limit = integer(c.p, "limit", PAGE_SIZE);
        if (limit <= 0) {
            limit = PAGE_SIZE;
        }
        int page = pageOf(c.p);
        JsonArray items = new JsonArray();
        for (Bid b : slice(bids, page, limit)) {
            JsonObject o = new JsonObject();
            o.addProperty("businessName", displayName(users.get(b.userId)));
            o.addProperty("offerTime", format(b.time, "yyyy-MM-dd HH:mm:ss"));
            o.addProperty("price", b.price);
            o.addProperty("priceWan", b.price / 10000.0);
            items.add(o);
        }
        return page(page, limit, bids.size(), items);
    }

    private JsonElement offer(Call c) {
        requireAuctionRight(c.user);
        Auction a = auction(c);
        int st = status(a);
        if (st == 1) {
            throw new Fail("1002", "竞拍尚未开始");
        }
        if (st == 3) {
            throw new Fail("1002", "竞拍已结束");
        }
        Resource r = resources.get(a.resourceId);
        if (r != null && r.businessId == c.user.businessId) {
            throw new Fail("1002", "不能竞拍自己的车辆");
        }
        long add = lng(c.p, "price", 0);
        if (add < a.minAddPrice || add % 100 != 0) {
            throw new Fail("1003", "加价必须是100的倍数且不低于最小加价" + a.minAddPrice + "元");
        }
        Bid top = top(a);
        if (top != null && top.userId == c.user.id) {
            throw new Fail("1002", "您当前已是最高出价");
        }
        Bid b = new Bid();
        b.userId = c.user.id;
        b.price = (top == null ? a.minPrice : top.price) + add;
        b.time = now();
        a.bids.add(b);
        return null;
    }

    /** Settles ended auctions (the top bidder gets an order) and fails orders unpaid in time. */
    private void tick() {
        long now = now();
        for (Auction a : auctions.values()) {
            if (!a.settled && now >= a.end) {
                a.settled = true;
                Bid top = top(a);
                Resource r = resources.get(a.resourceId);
                if (top != null && r != null) {
                    Order o = new Order();
                    o.id = nextOrderId++;
                    o.sn = "AO" + format(a.end, "yyyyMMdd") + String.format("%05d", o.id);
                    o.auctionSn = a.sn;
                    o.resourceId = r.id;
                    o.buyerId = top.userId;
                    o.sellerBusinessId = r.businessId;
                    o.price = top.price;
                    o.status = 1;
                    o.createTime = a.end;
                    o.payDeadline = a.end + PAY_PERIOD;
                    orders.put(o.sn, o);
                    reserve(r, o.sn, o.price);
                    message(top.userId, 4, 101, "竞拍成功", "您以" + top.price + "元竞得" + str(r.f, "brandName")
                                    + str(r.f, "setName") + "，请在24小时内完成支付。", param(r),
                            orderUrl(o.sn), null);
                }
            }
        }
        for (Order o : orders.values()) {
            if (o.status == 1 && o.payDeadline > 0 && now >= o.payDeadline) {
                setOrderStatus(o, 5);
            }
        }
    }

    private String orderUrl(String sn) {
        String url = str(config, "h5SaleOrderDetailUrl");
        return url == null ? null : url.replace("{orderSn}", sn);
    }

    private String param(Resource r) {
        JsonObject p = item(r, false);
        User owner = users.get(r.userId);
        p.addProperty("publishUserName", owner == null ? null : owner.userName);
        p.addProperty("publishAdminName", "平台审核");
        p.addProperty("sellerBusinessUserName", owner == null ? null : owner.userName);
        return gson.toJson(p);
    }

    private void reserve(Resource r, String orderSn, long price) {
        r.status = 6;
        r.f.addProperty("orderSn", orderSn);
        r.f.addProperty("orderPrice", price);
        r.f.addProperty("orderCommission", lng(r.f, "commissionPrice", 0));
        r.f.addProperty("orderCommissionPrice", lng(r.f, "commissionPrice", 0));
        r.f.addProperty("reservePrice", price);
        r.f.addProperty("reserveTime", now());
        addTrack(r, null, "车辆已预订", 0, 0);
    }

    private void setOrderStatus(Order o, int status) {
        o.status = status;
        Resource r = resources.get(o.resourceId);
        if (status == 3 && o.payTime == 0) {
            o.payTime = now();
        }
        if (status == 4) {
            o.finishTime = now();
            if (r != null) {
                r.status = 7;
                r.f.addProperty("finishTime", now());
                addTrack(r, null, "车辆已售出", 0, 0);
            }
            message(o.buyerId, 4, 102, "提车完成", "订单" + o.sn + "已确认提车。", r == null ? null : param(r),
                    orderUrl(o.sn), null);
        }
        if (status == 5 && r != null && r.status == 6) {
            r.status = 3;
            addTrack(r, null, "订单未支付，重新在售", 0, 0);
        }
    }

    // ---- hooks (called through Backend) ----

    synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    synchronized List<String> reportsOn(long resourceId) {
        List<String> out = new ArrayList<>();
        for (JsonObject rep : reports) {
            if (lng(rep, "resourceId", 0) == resourceId) {
                out.add(integer(rep, "reason", 0) + "|" + nz(str(rep, "remark")));
            }
        }
        return out;
    }

    synchronized void expireTokens() {
        long now = now();
        for (Session s : sessions.values()) {
            s.expires = Math.min(s.expires, now);
        }
    }

    synchronized void authDecision(String phone, boolean approve, String reason) {
        decideAuth(phone, approve, reason);
    }

    synchronized void audit(long resourceId, boolean approve, String remark) {
        Resource r = resources.get(resourceId);
        if (r == null || r.status != 2) {
            throw new IllegalArgumentException("resource " + resourceId + " is not in review");
        }
        if (approve) {
            r.status = 3;
            r.auditTime = now();
            r.auditRemark = null;
            addTrack(r, null, "审核通过，车辆在售", 0, 0);
            message(r.userId, 1, 103, "车源审核通过", str(r.f, "brandName") + str(r.f, "setName") + "已审核通过，正在售卖。",
                    param(r), null, null);
        } else {
            r.status = 4;
            r.auditRemark = remark;
            addTrack(r, null, "审核未通过：" + remark, 0, 0);
            message(r.userId, 1, 104, "车源审核未通过", str(r.f, "brandName") + str(r.f, "setName") + "审核未通过：" + remark,
                    param(r), null, null);
        }
    }

    synchronized String reserveResource(long resourceId, boolean sold) {
        Resource r = resources.get(resourceId);
        if (r == null || (r.status != 3 && !(sold && r.status == 6))) {
            throw new IllegalArgumentException("resource " + resourceId + " is not on sale");
        }
        String name = str(r.f, "brandName") + str(r.f, "setName");
        if (r.status == 3) {
            reserve(r, "SO" + format(now(), "yyyyMMdd") + String.format("%05d", r.id), lng(r.f, "salePrice", 0));
            // The seller hears of sale orders under car messages (101 reserved, 102 sold), linked to the order page.
            message(r.userId, 1, 101, "车辆已预订", name + "已被客户预订。", param(r), orderUrl(str(r.f, "orderSn")), null);
        }
        if (sold) {
            r.status = 7;
            r.f.addProperty("finishTime", now());
            addTrack(r, null, "车辆已售出", 0, 0);
            message(r.userId, 1, 102, "车辆已售出", name + "已售出。", param(r), orderUrl(str(r.f, "orderSn")), null);
        }
        return str(r.f, "orderSn");
    }

    synchronized void orderStatus(String orderSn, int status) {
        Order o = orders.get(orderSn);
        if (o == null || status < 1 || status > 5) {
            throw new IllegalArgumentException("no order " + orderSn + " or bad status " + status);
        }
        setOrderStatus(o, status);
    }

    // ---- seed ----

    private long time(JsonElement e, long now) {
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        String s = e.getAsString().trim();
        if (s.startsWith("now")) {
            String rest = s.substring(3).trim();
            if (rest.isEmpty()) {
                return now;
            }
            long unit = 1;
            char last = rest.charAt(rest.length() - 1);
            if (last == 'm' || last == 'h' || last == 'd') {
                unit = last == 'm' ? 60 : last == 'h' ? 3600 : 86400;
                rest = rest.substring(0, rest.length() - 1);
            }
            return now + Math.round(Double.parseDouble(rest.replace("+", "")) * unit);
        }
        if (s.matches("\\d{4}-\\d{2}-\\d{2}")) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            f.setTimeZone(ZONE);
            try {
                return f.parse(s).getTime() / 1000;
            } catch (ParseException ex) {
                throw new IllegalArgumentException(s, ex);
            }
        }
        return Math.round(Double.parseDouble(s));
    }

    private static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    private void loadSeed(JsonObject s) {
        long now = now();
        config = s.getAsJsonObject("config");
        JsonObject v = s.getAsJsonObject("version");
        downloadFile = str(v, "file");
        version = new JsonObject();
        version.addProperty("newestVersion", str(v, "newestVersion"));
        version.addProperty("forceVersion", str(v, "forceVersion"));
        version.addProperty("title", str(v, "title"));
        version.addProperty("content", str(v, "content"));
        version.addProperty("downloadUrl", base + "download/" + downloadFile);

        for (JsonElement be : arr(s, "brands")) {
            JsonObject bo = be.getAsJsonObject();
            Brand b = new Brand();
            b.id = integer(bo, "id", 0);
            b.name = str(bo, "name");
            b.fchar = str(bo, "fchar");
            b.icon = str(bo, "icon");
            b.hot = bo.has("hot") && bo.get("hot").getAsBoolean();
            b.origin = integer(bo, "origin", 1);
            brands.add(b);
            brandById.put(b.id, b);
            for (JsonElement fe : arr(bo, "firms")) {
                JsonObject fo = fe.getAsJsonObject();
                Firm f = new Firm();
                f.id = integer(fo, "id", 0);
                f.name = str(fo, "name");
                f.brand = b;
                b.firms.add(f);
                firmById.put(f.id, f);
                for (JsonElement se : arr(fo, "sets")) {
                    JsonObject so = se.getAsJsonObject();
                    CarSet cs = new CarSet();
                    cs.id = integer(so, "id", 0);
                    cs.name = str(so, "name");
                    cs.firm = f;
                    f.sets.add(cs);
                    setById.put(cs.id, cs);
                    for (JsonElement me : arr(so, "models")) {
                        JsonObject mo = me.getAsJsonObject();
                        Model m = new Model();
                        m.id = integer(mo, "id", 0);
                        m.name = str(mo, "name");
                        m.type = str(mo, "type");
                        m.price = dbl0(mo, "price");
                        m.displacement = dbl0(mo, "displacement");
                        m.transmissionCaseType = integer(mo, "transmissionCaseType", 1);
                        m.dischargeLevel = integer(mo, "dischargeLevel", 6);
                        m.goodConfigs = str(mo, "goodConfigs");
                        m.configs = arr(mo, "configs");
                        m.set = cs;
                        cs.models.add(m);
                        modelById.put(m.id, m);
                    }
                }
            }
        }

        for (JsonElement be : arr(s, "businesses")) {
            JsonObject bo = be.getAsJsonObject();
            Business b = new Business();
            b.id = lng(bo, "id", 0);
            b.name = str(bo, "name");
            b.shopName = str(bo, "shopName") == null ? b.name : str(bo, "shopName");
            businesses.put(b.id, b);
            nextBusinessId = Math.max(nextBusinessId, b.id + 1);
        }

        for (JsonElement ue : arr(s, "users")) {
            JsonObject uo = ue.getAsJsonObject();
            long id = lng(uo, "id", 0);
            nextUserId = Math.max(nextUserId, id);
            User u = newUser(str(uo, "phone"), md5(str(uo, "password")));
            nextUserId = Math.max(nextUserId, u.id + 1);
            if (!blank(str(uo, "userName"))) {
                u.userName = str(uo, "userName");
            }
            u.headImg = str(uo, "headImg");
            u.sex = integer(uo, "sex", 1);
            u.storeName = str(uo, "storeName");
            u.department = str(uo, "department");
            u.duties = str(uo, "duties");
            u.authority = str(uo, "authority");
            u.authStatus = integer(uo, "authStatus", 0);
            u.businessType = integer(uo, "businessType", 0);
            u.businessId = lng(uo, "businessId", -1);
            u.auctionAuth = integer(uo, "auctionAuth", 0);
            if (!blank(str(uo, "shareNo"))) {
                u.shareNo = str(uo, "shareNo");
            }
            User parent = str(uo, "parent") == null ? null : userByPhone.get(str(uo, "parent"));
            u.parentBusinessUserId = parent == null ? 0 : parent.id;
            JsonObject auth = uo.getAsJsonObject("auth");
            if (auth != null) {
                authRecords.put(u.id, auth);
            }
        }

        for (JsonElement re : arr(s, "resources")) {
            JsonObject ro = re.getAsJsonObject();
            User owner = userByPhone.get(str(ro, "owner"));
            Resource r = new Resource();
            r.id = lng(ro, "id", nextResourceId);
            nextResourceId = Math.max(nextResourceId, r.id + 1);
            r.userId = owner.id;
            r.businessId = owner.businessId;
            r.status = integer(ro, "status", 3);
            r.createTime = time(ro.get("createTime"), now);
            r.auditTime = time(ro.get("auditTime"), now);
            r.viewNum = integer(ro, "viewNum", 0);
            r.shareNum = integer(ro, "shareNum", 0);
            r.auditRemark = str(ro, "auditRemark");
            JsonObject body = ro.deepCopy();
            for (String k : new String[]{"firstSignPlateDate", "produceDate", "inspectionDate", "lateliestTransferDate",
                    "reserveTime"}) {
                if (body.has(k)) {
                    body.addProperty(k, time(body.get(k), now));
                }
            }
            for (String k : new String[]{"id", "owner", "status", "createTime", "auditTime", "viewNum", "shareNum",
                    "auditRemark"}) {
                body.remove(k);
            }
            derive(r, body);
            if (!r.f.has("relateBusinessUserId")) {
                r.f.addProperty("relateBusinessUserId", owner.id);
            }
            resources.put(r.id, r);
            JsonObject t = new JsonObject();
            t.addProperty("operateTime", r.createTime);
            t.addProperty("operateDesc", "发布车源，提交审核");
            t.addProperty("operateUserName", owner.userName);
            t.addProperty("resourceChangePrice", 0);
            t.addProperty("resourceChangeCommissionPrice", 0);
            r.track.add(t);
            if (r.auditTime > 0) {
                JsonObject a = t.deepCopy();
                a.addProperty("operateTime", r.auditTime);
                a.addProperty("operateDesc", r.status == 4 ? "审核未通过：" + r.auditRemark : "审核通过，车辆在售");
                a.addProperty("operateUserName", "平台");
                r.track.add(0, a);
            }
        }

        for (JsonElement ae : arr(s, "auctions")) {
            JsonObject ao = ae.getAsJsonObject();
            Auction a = new Auction();
            a.id = nextAuctionId++;
            a.sn = str(ao, "sn");
            a.resourceId = lng(ao, "resourceId", 0);
            a.title = str(ao, "title");
            a.remark = str(ao, "remark");
            a.address = str(ao, "address");
            a.minPrice = lng(ao, "minPrice", 0);
            a.minAddPrice = lng(ao, "minAddPrice", 100);
            a.start = time(ao.get("start"), now);
            a.end = time(ao.get("end"), now);
            for (JsonElement bid : arr(ao, "bids")) {
                JsonObject bo = bid.getAsJsonObject();
                Bid b = new Bid();
                b.userId = userByPhone.get(str(bo, "bidder")).id;
                b.price = lng(bo, "price", 0);
                b.time = time(bo.get("time"), now);
                a.bids.add(b);
            }
            auctions.put(a.sn, a);
        }

        for (JsonElement oe : arr(s, "orders")) {
            JsonObject oo = oe.getAsJsonObject();
            Order o = new Order();
            o.id = nextOrderId++;
            o.sn = str(oo, "sn");
            o.auctionSn = str(oo, "auctionSn");
            Auction a = auctions.get(o.auctionSn);
            a.settled = true;
            Resource r = resources.get(a.resourceId);
            o.resourceId = r.id;
            o.sellerBusinessId = r.businessId;
            Bid top = top(a);
            o.buyerId = top.userId;
            o.price = top.price;
            o.status = integer(oo, "status", 1);
            o.createTime = a.end;
            o.payDeadline = a.end + PAY_PERIOD;
            o.payTime = time(oo.get("payTime"), now);
            o.finishTime = time(oo.get("finishTime"), now);
            orders.put(o.sn, o);
            r.status = o.status == 4 ? 7 : 6;
            r.f.addProperty("orderSn", o.sn);
            r.f.addProperty("orderPrice", o.price);
            r.f.addProperty("reserveTime", o.createTime);
        }

        for (JsonElement me : arr(s, "messages")) {
            JsonObject mo = me.getAsJsonObject();
            User u = userByPhone.get(str(mo, "user"));
            String param = null;
            JsonElement pe = mo.get("param");
            if (mo.has("resourceId")) {
                param = param(resources.get(lng(mo, "resourceId", 0)));
            } else if (pe != null && pe.isJsonObject()) {
                param = gson.toJson(pe);
            }
            message(u.id, integer(mo, "category", 5), integer(mo, "messageType", 0), str(mo, "title"),
                    str(mo, "content"), param, str(mo, "h5JumpUrl"), str(mo, "phone"));
            Message m = messages.get(messages.size() - 1);
            m.time = time(mo.get("time"), now);
            m.read = mo.has("read") && mo.get("read").getAsBoolean();
        }

        int noticeId = 1;
        for (JsonElement ne : arr(s, "notices")) {
            JsonObject no = ne.getAsJsonObject().deepCopy();
            no.addProperty("id", noticeId++);
            no.addProperty("publishTime", time(no.get("publishTime"), now));
            notices.add(no);
        }
        for (JsonElement be : arr(s, "banners")) {
            banners.add(be.getAsJsonObject());
        }
        for (JsonElement te : arr(s, "templates")) {
            JsonObject to = te.getAsJsonObject();
            List<String> texts = new ArrayList<>();
            for (JsonElement x : arr(to, "texts")) {
                texts.add(x.getAsString());
            }
            templates.put(integer(to, "type", 1), texts);
        }
        for (JsonElement ke : arr(s, "hotKeywords")) {
            JsonObject ko = ke.getAsJsonObject();
            keywordCounts.put(str(ko, "searchContent"), integer(ko, "count", 1));
        }
        for (JsonElement te : arr(s, "testing")) {
            JsonObject to = te.getAsJsonObject().deepCopy();
            long rid = lng(to, "resourceId", 0);
            to.addProperty("qcTime", time(to.get("qcTime"), now));
            JsonArray cats = arr(to, "certifyInfo");
            for (JsonElement ce : cats) {
                JsonObject co = ce.getAsJsonObject();
                int defects = 0;
                for (JsonElement ie : arr(co, "items")) {
                    if (integer(ie.getAsJsonObject(), "result", 0) == 1) {
                        defects++;
                    }
                }
                co.addProperty("itemCount", arr(co, "items").size());
                co.addProperty("defectCount", defects);
            }
            to.add("certifyInfo", cats);
            to.addProperty("certifyInfoJson", gson.toJson(cats));
            testing.put(rid, to);
        }
    }
}
