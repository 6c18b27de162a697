/*
 * The project's backend stand-in: the router, one handler per path the app calls (same paths as in the code),
 * each checking its params and answering the JSON shape the caller's TypeToken parses. In-memory (see Store),
 * for the app's start and tests.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.Store.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.*;
import java.util.function.Function;

import static backend.Store.m;
import static backend.Store.money;
import static backend.Store.time;

final class Api {
    private final Store st;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();

    Api(Store st) {
        this.st = st;
        // login / register / SMS code / password / mobile / cancellation
        on("/api/v1/5b5bdc44796e8", this::sendCode);
        on("/api/v1/6459ea02ba473", this::loginByPassword);
        on("/api/v1/6486ba1421988", this::loginByCode);
        on("/api/v1/64b73ff510e7d", this::loginByWeChat);
        on("/api/v1/65a48e8c1e0a2", this::bindMobile);
        on("/api/v1/645b0ae5e26ba", this::register);
        on("/api/v1/6486ca3fadf64", this::resetPassword);
        on("/api/v1/655886cbda89b", this::checkCode);
        on("/api/v1/65588ad85b026", this::changePassword);
        on("/api/v1/6486d2a264ce5", this::changeMobile);
        on("/api/v1/658149039f8e5", this::cancelAccount);
        // user
        on("/api/v1/6486f3c53f10f", r -> st.userView(need(r), r.token));
        on("/api/v1/66a20d9179f44", r -> st.userView(need(r), r.token));
        on("/api/v1/6486cc08551d6", this::updateUser);
        on("/api/v1/64803624da6de", this::upload);
        // addresses, regions
        on("/api/v1/65489e972a761", this::addressList);
        on("/api/v1/6548a07d64b06", r -> Store.view(mine(st.addresses, r, "收货地址不存在")));
        on("/api/v1/6548a096aa007", r -> saveAddress(r, false));
        on("/api/v1/6548a16849ece", r -> saveAddress(r, true));
        on("/api/v1/6548a240733ab", this::deleteAddress);
        on("/api/v1/6657edaab9bf1", this::defaultAddress);
        on("/api/v1/654c3fb112cfa", this::regions);
        on("/basic/area_list", this::cities);
        // bank cards
        on("/api/v1/64880c9123483", this::cardList);
        on("/api/v1/6654571f90245", r -> Store.view(mine(st.cards, r, "银行卡不存在")));
        on("/api/v1/665455da7d693", this::saveCard);
        on("/api/v1/66545791bce6b", r -> delete(st.cards, r, "银行卡不存在"));
        // invoice titles
        on("/api/v1/6618aa3da0db0", r -> views(Store.own(st.invoices, x -> x.get("user_id").equals(uid(need(r))))));
        on("/api/v1/6618abe964e29", r -> Store.view(mine(st.invoices, r, "发票信息不存在")));
        on("/api/v1/6618a9d4e8882", r -> saveInvoice(r, false));
        on("/api/v1/6618ac09f2c76", r -> saveInvoice(r, true));
        on("/api/v1/6618ac52a0268", r -> delete(st.invoices, r, "发票信息不存在"));
        // goods
        on("/api/v1/654836e5537c4", this::goodsList);
        on("/api/v1/65483b5f97c31", this::goodsDetails);
        on("/api/v1/65484f580e471", this::categoryList);
        on("/api/v1/654851aba3dce", this::home);
        on("/api/v1/65604dcc750bd", r -> keywords(Seed.SEARCH_TERMS));
        on("/api/v1/65604c90a7ff1", r -> keywords(Seed.SEARCH_DISCOVERY));
        // cart
        on("/api/v1/654a1b35637b5", this::cartList);
        on("/api/v1/654ade75d7027", this::cartUpdate);
        on("/api/v1/654a1c0070318", this::cartDelete);
        on("/api/v1/65a496d395998", this::cartCollect);
        // favourites, history
        on("/api/v1/65549eb647ff5", this::addCollect);
        on("/api/v1/655d666a45081", this::deleteCollect);
        on("/api/v1/65549ed32f0ff", this::collectList);
        on("/api/v1/6598ef90783cd", this::historyList);
        on("/api/v1/6598f970d1764", this::historyDelete);
        // orders, pay
        on("/api/v1/654b4adf0028e", this::preOrder);
        on("/api/v1/654b227c8f8fa", this::unifiedOrder);
        on("/api/v1/654c81a07c0ce", this::orderList);
        on("/api/v1/654c852159843", r -> st.orderView(myOrder(r)));
        on("/api/v1/65556da3e542f", this::cancelOrder);
        on("/api/v1/65556e4211a44", this::deleteOrder);
        on("/api/v1/65558a97f36b8", this::confirmOrder);
        on("/api/v1/657a7693da6c6", this::logistics);
        on("/api/v1/655b21a7508a3", this::orderCounts);
        on("/api/v1/655482fe5f9d1", r -> { List<Object> l = new ArrayList<>(); for (String s : Seed.CANCEL_REASONS) l.add(m("reason", s, "checked", false)); return l; });
        on("/api/v1/647fefdf51564", this::wxPay);
        on("/api/v1/64803520af7e5", this::aliPay);
        // messages
        on("/api/v1/66584ce405094", this::messageOverview);
        on("/api/v1/657aaa871299b", this::orderMessages);
        on("/api/v1/64895ec54cc00", r -> out(page(notices(), r)));
        // feedback, help
        on("/api/v1/6489676c7bb81", r -> feedbackTypes());
        on("/api/v1/64896d8946064", this::feedbackSubmit);
        on("/api/v1/64896fb121414", this::feedbackRecords);
        on("/api/v1/649e7b7df16c7", this::helpList);
        on("/api/v1/649e7bbbe05e4", this::helpDetails);
        // promotion, wallet
        on("/api/v1/65388fa56f201", this::inviteCode);
        on("/api/v1/65adeefbac67b", this::teamStats);
        on("/api/v1/66553d6c17b57", this::teamList);
        on("/api/v1/665444cbefbee", this::earnList);
        on("/api/v1/65ae4867a1b29", this::wallet);
        on("/api/v1/665aa3a6dc309", this::moneyLog);
        on("/api/v1/665eb28a68d67", this::withdrawTips);
        on("/api/v1/64881b1d1ff96", this::withdraw);
        on("/api/v1/665451f58e50e", this::withdrawRecords);
        // config, articles
        on("/api/v1/65571047446d4", this::config);
        on("/api/v1/6489408b9b421", r -> { String[] a = article(r.p.getOrDefault("type", "")); return m("title", a[1], "content", a[2], "type", a[0]); });
        // legacy social part
        on("/moment/list", this::moments);
        on("/moment/one_list", this::moments);
        on("/moment/vedio_list", this::moments);
        on("/moment/like", this::like);
        on("/moment/delete", this::deleteMoment);
        on("/moment/comments_list", this::commentList);
        on("/moment/comment", this::comment);
        on("/home/member_info", this::memberInfo);
        on("/order/time_list", this::timeList);
        on("/order/create", this::meetCreate);
        on("/order/pay_info", this::meetPayInfo);
        on("/order/taxi_fee", this::taxiFee);
        on("/order/pay_taxi_fee", this::meetPay);
        on("/order/query_order", this::meetQuery);
    }

    private void on(String path, Function<Req, Object> h) { routes.put(path, h); }

    Object handle(Req r) {
        Function<Req, Object> h = routes.get(r.path);
        if (h == null) throw new ApiError(404, "接口不存在", 0);
        return h.apply(r);
    }

    // ---------------------------------------------------------------- common helpers
    static ApiError fail(String msg) { return new ApiError(400, msg, 0); }

    private User opt(Req r) {
        Integer id = r.token == null ? null : st.tokens.get(r.token);
        return id == null ? null : st.users.get(id);
    }

    private User need(Req r) {
        User u = opt(r);
        if (u == null) throw new ApiError(401, "请先登录", 0);
        return u;
    }

    /** A param, trimmed; the app sends "null" for values it does not have, read as empty. */
    private static String s(Req r, String k) {
        String v = r.p.getOrDefault(k, "").trim();
        return "null".equals(v) ? "" : v;
    }

    private static String req(Req r, String k, String msg) {
        String v = s(r, k);
        if (v.isEmpty()) throw fail(msg);
        return v;
    }

    private static int num(Req r, String k, int def) {
        try { return Integer.parseInt(s(r, k)); } catch (NumberFormatException e) { return def; }
    }

    private static BigDecimal amount(String v, String msg) {
        try {
            BigDecimal b = new BigDecimal(v.trim());
            if (b.signum() <= 0 || b.stripTrailingZeros().scale() > 2) throw fail(msg);
            return b.setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) { throw fail(msg); }
    }

    private static String mobile(Req r, String k) {
        String v = s(r, k);
        if (v.isEmpty()) throw fail("请输入手机号");
        if (!v.matches("1\\d{10}")) throw fail("手机号格式不正确");
        return v;
    }

    private static String uid(User u) { return String.valueOf(u.id); }

    private static Map<String, Object> out(Object data) { return m("data", data); }

    private static <T> List<T> page(List<T> all, Req r) {
        int page = Math.max(1, num(r, "page", 1)), size = Math.max(1, num(r, "page_size", 10));
        int from = (page - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static List<Object> views(List<Map<String, String>> list) {
        List<Object> l = new ArrayList<>();
        for (Map<String, String> x : list) l.add(Store.view(x));
        return l;
    }

    private Map<String, String> mine(List<Map<String, String>> list, Req r, String missing) {
        Map<String, String> x = st.record(list, need(r).id, s(r, "id"));
        if (x == null) throw fail(missing);
        return x;
    }

    private Object delete(List<Map<String, String>> list, Req r, String missing) {
        list.remove(mine(list, r, missing));
        r.msg = "删除成功";
        return null;
    }

    private Map<String, Object> loginResult(Req r, User u, String msg) {
        r.msg = msg;
        return out(st.userView(u, st.login(u)));
    }

    private static Set<String> ids(String csv) {
        Set<String> s = new LinkedHashSet<>();
        for (String x : csv.split(",")) if (!x.trim().isEmpty()) s.add(x.trim());
        return s;
    }

    private static Map<String, Object> keyword(String k) { return m("keyword", k); }

    private static List<Object> keywords(String[] words) {
        List<Object> l = new ArrayList<>();
        for (String w : words) l.add(keyword(w));
        return l;
    }

    // ---------------------------------------------------------------- login, register, SMS code
    private Object sendCode(Req r) {
        String mobile = mobile(r, "mobile"), type = s(r, "type");
        boolean known = st.userByMobile(mobile) != null;
        if (("1".equals(type) || "7".equals(type)) && known) throw fail("1".equals(type) ? "该手机号已注册" : "该手机号已被绑定");
        if (("2".equals(type) || "3".equals(type) || "6".equals(type)) && !known) throw fail("该手机号未注册");
        st.sendCode(mobile, type);
        r.msg = "验证码已发送";
        return null;
    }

    private void code(Req r, String mobile) {
        String why = st.useCode(mobile, req(r, "code", "请输入验证码"));
        if (why != null) throw fail(why);
    }

    private Object loginByPassword(Req r) {
        User u = st.userByMobile(mobile(r, "mobile"));
        String pwd = req(r, "password", "请输入密码");
        if (u == null) throw fail("该手机号未注册");
        if (!u.password.equals(pwd)) throw fail("密码错误");
        return loginResult(r, u, "登录成功");
    }

    private Object loginByCode(Req r) {
        String mobile = mobile(r, "mobile");
        User u = st.userByMobile(mobile);
        if (u == null) throw fail("该手机号未注册");
        code(r, mobile);
        return loginResult(r, u, "登录成功");
    }

    private Object loginByWeChat(Req r) {
        String unionid = s(r, "unionid"), openid = s(r, "openid");
        if (unionid.isEmpty() && openid.isEmpty()) throw fail("微信授权失败");
        for (User u : st.users.values())
            if ((!unionid.isEmpty() && unionid.equals(u.unionid)) || (!openid.isEmpty() && openid.equals(u.openid)))
                return loginResult(r, u, "登录成功");
        throw new ApiError(400, "请先绑定手机号", -999);
    }

    private Object bindMobile(Req r) {
        String mobile = mobile(r, "mobile");
        String unionid = s(r, "unionid"), openid = s(r, "openid");
        if (unionid.isEmpty() && openid.isEmpty()) throw fail("微信授权失败");
        User u = st.userByMobile(mobile);
        String pwd = u == null ? req(r, "password", "请输入密码") : s(r, "password");
        code(r, mobile);
        if (u == null) {
            u = st.newUser(mobile, pwd);
            if (!s(r, "user_nickname").isEmpty()) u.nickname = s(r, "user_nickname");
            if (!s(r, "avatar").isEmpty()) u.avatar = s(r, "avatar");
        }
        u.unionid = unionid; u.openid = openid;
        return loginResult(r, u, "绑定成功");
    }

    private Object register(Req r) {
        String mobile = mobile(r, "mobile");
        String pwd = req(r, "password", "请输入密码");
        if (st.userByMobile(mobile) != null) throw fail("该手机号已注册");
        User inviter = null;
        if (!s(r, "invite_code").isEmpty()) {
            inviter = st.userByInvite(s(r, "invite_code"));
            if (inviter == null) throw fail("邀请码不存在");
        }
        code(r, mobile);
        User u = st.newUser(mobile, pwd);
        if (inviter != null) u.inviterId = inviter.id;
        return loginResult(r, u, "注册成功");
    }

    private Object resetPassword(Req r) {
        String mobile = mobile(r, "mobile");
        String pwd = req(r, "password", "请输入新密码");
        User u = st.userByMobile(mobile);
        if (u == null) throw fail("该手机号未注册");
        Long checked = st.verified.get(u.id);
        String c = s(r, "code");
        boolean byCheck = checked != null && System.currentTimeMillis() - checked < Store.CODE_TTL_MS && c.isEmpty();
        if (byCheck) st.verified.remove(u.id); else code(r, mobile);
        u.password = pwd;
        r.msg = "密码设置成功";
        return out(st.userView(u, ""));
    }

    private Object checkCode(Req r) {
        User u = need(r);
        code(r, u.mobile);
        st.verified.put(u.id, System.currentTimeMillis());
        r.msg = "验证成功";
        return null;
    }

    private Object changePassword(Req r) {
        User u = need(r);
        String old = req(r, "old_password", "请输入旧密码"), pwd = req(r, "password", "请输入新密码");
        if (!pwd.equals(s(r, "repeat_password"))) throw fail("两次输入的密码不一致");
        if (!u.password.equals(old)) throw fail("原密码错误");
        u.password = pwd;
        r.msg = "密码修改成功";
        return null;
    }

    private Object changeMobile(Req r) {
        User u = need(r);
        String mobile = mobile(r, "mobile");
        if (mobile.equals(u.mobile)) throw fail("新手机号不能与原手机号相同");
        if (st.userByMobile(mobile) != null) throw fail("该手机号已被绑定");
        code(r, mobile);
        u.mobile = mobile;
        r.msg = "手机号修改成功";
        return out(st.userView(u, r.token));
    }

    private Object cancelAccount(Req r) {
        User u = need(r);
        req(r, "unset_type", "请输入联系电话");
        req(r, "reason", "请输入注销原因");
        st.deleteUser(u);
        r.msg = "账号已注销";
        return null;
    }

    // ---------------------------------------------------------------- user info, upload
    private Object updateUser(Req r) {
        User u = need(r);
        String nick = req(r, "user_nickname", "请输入昵称");
        String birthday = s(r, "birthday");
        if (!birthday.isEmpty()) {
            try { LocalDate.parse(birthday); } catch (RuntimeException e) { throw fail("生日格式不正确"); }
            u.birthday = birthday;
        }
        u.nickname = nick;
        if (r.p.containsKey("desc")) u.desc = s(r, "desc");
        if (!s(r, "avatar").isEmpty()) u.avatar = s(r, "avatar");
        r.msg = "修改成功";
        return null;
    }

    private Object upload(Req r) {
        need(r);
        if (r.file == null || r.file.length == 0) throw fail("请选择上传的文件");
        String ext = r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.') + 1).toLowerCase() : "png";
        int id = st.nextId();
        String name = "upload_" + id + "." + ext;
        st.uploads.put(name, r.file);
        String now = time(System.currentTimeMillis());
        r.msg = "上传成功";
        return m("id", String.valueOf(id), "upload_type", "local", "file_ext", ext, "original_name", r.fileName,
                "mime_type", r.fileType.isEmpty() ? "image/" + ext : r.fileType, "url", st.base + "/static/" + name,
                "save_name", name, "sha1", Integer.toHexString(Arrays.hashCode(r.file)), "create_time", now, "update_time", now);
    }

    // ---------------------------------------------------------------- addresses, regions
    private List<Map<String, String>> myAddresses(User u) {
        List<Map<String, String>> l = Store.own(st.addresses, x -> x.get("user_id").equals(uid(u)));
        l.sort((a, b) -> b.get("is_default").compareTo(a.get("is_default")));
        return l;
    }

    private Object addressList(Req r) { return views(myAddresses(need(r))); }

    private Object saveAddress(Req r, boolean edit) {
        User u = need(r);
        Map<String, String> a = edit ? mine(st.addresses, r, "收货地址不存在") : new LinkedHashMap<>();
        String consignee = req(r, "consignee", "请输入收货人姓名");
        String mobile = mobile(r, "mobile");
        String pid = req(r, "province_id", "请选择所在地区"), cid = req(r, "city_id", "请选择所在地区");
        String address = req(r, "address", "请输入详细地址");
        if (!edit) { a.put("id", String.valueOf(st.nextId())); a.put("user_id", uid(u)); }
        a.put("consignee", consignee); a.put("mobile", mobile); a.put("gender", "2".equals(s(r, "gender")) ? "2" : "1");
        a.put("province_id", pid); a.put("city_id", cid);
        a.put("district_id", s(r, "district_id")); a.put("street_id", s(r, "street_id"));
        for (String k : new String[]{"province_name", "city_name", "district_name", "street_name"}) a.put(k, s(r, k));
        a.put("address", address);
        List<Map<String, String>> others = myAddresses(u);
        others.remove(a);
        boolean def = "1".equals(s(r, "is_default")) || others.isEmpty(); // one default; the only address is it
        if (def) for (Map<String, String> x : others) x.put("is_default", "0");
        a.put("is_default", def ? "1" : "0");
        if (!edit) st.addresses.add(a);
        r.msg = edit ? "编辑成功" : "添加成功";
        return Store.view(a);
    }

    private Object deleteAddress(Req r) {
        User u = need(r);
        Map<String, String> a = mine(st.addresses, r, "收货地址不存在");
        st.addresses.remove(a);
        List<Map<String, String>> rest = myAddresses(u);
        if ("1".equals(a.get("is_default")) && !rest.isEmpty()) rest.get(0).put("is_default", "1");
        r.msg = "删除成功";
        return null;
    }

    private Object defaultAddress(Req r) {
        List<Map<String, String>> l = myAddresses(need(r));
        if (l.isEmpty()) throw fail("暂无收货地址");
        return Store.view(l.get(0));
    }

    private Object regions(Req r) {
        String pid = s(r, "pid");
        Map<String, List<Object>> groups = new TreeMap<>();
        for (String[] x : Seed.REGIONS)
            if (x[1].equals(pid)) groups.computeIfAbsent(x[3], k -> new ArrayList<>()).add(m("label", x[2], "value", x[0]));
        List<Object> l = new ArrayList<>();
        groups.forEach((first, data) -> l.add(m("first", first, "data", data)));
        return l;
    }

    private Object cities(Req r) {
        List<Object> all = new ArrayList<>(), hot = new ArrayList<>();
        Set<String> provinces = new HashSet<>();
        for (String[] x : Seed.REGIONS) if (x[1].isEmpty()) provinces.add(x[0]);
        for (String[] x : Seed.REGIONS) {
            if (!provinces.contains(x[1])) continue;
            Map<String, Object> c = m("id", x[0], "name", x[2], "code", x[0], "pid", x[1]);
            all.add(c);
            if (Arrays.asList(Seed.HOT_CITIES).contains(x[0])) hot.add(c);
        }
        return m("data", all, "hot_city", hot);
    }

    // ---------------------------------------------------------------- bank cards, invoices
    private Object cardList(Req r) {
        User u = need(r);
        String type = s(r, "account_type");
        return views(Store.own(st.cards, x -> x.get("user_id").equals(uid(u)) && (type.isEmpty() || type.equals(x.get("account_type")))));
    }

    private Object saveCard(Req r) {
        User u = need(r);
        boolean edit = !s(r, "id").isEmpty();
        Map<String, String> c = edit ? mine(st.cards, r, "银行卡不存在") : new LinkedHashMap<>();
        String name = req(r, "true_name", "请输入持卡人姓名");
        String account = req(r, "account", "请输入银行卡号").replace(" ", "");
        if (!account.matches("\\d{10,23}")) throw fail("请输入正确的银行卡号");
        String bankType = req(r, "bank_type", "请输入银行名称");
        for (Map<String, String> x : st.cards)
            if (x.get("user_id").equals(uid(u)) && x.get("account").equals(account) && x != c) throw fail("该银行卡已添加");
        if (!edit) { c.put("id", String.valueOf(st.nextId())); c.put("user_id", uid(u)); c.put("account_type", "3"); }
        c.put("true_name", name); c.put("account", account); c.put("bank_type", bankType); c.put("bank_name", s(r, "bank_name"));
        c.put("create_time", time(System.currentTimeMillis()));
        if (!edit) st.cards.add(c);
        r.msg = edit ? "编辑成功" : "添加成功";
        return Store.view(c);
    }

    private Object saveInvoice(Req r, boolean edit) {
        User u = need(r);
        Map<String, String> v = edit ? mine(st.invoices, r, "发票信息不存在") : new LinkedHashMap<>();
        String name = req(r, "name", "请输入发票抬头");
        String type = edit && s(r, "type").isEmpty() ? v.get("type") : s(r, "type");
        if (!"person".equals(type) && !"company".equals(type)) throw fail("请选择发票类型");
        String tax = "company".equals(type) ? req(r, "tax_no", "请输入税号") : "";
        if (!edit) { v.put("id", String.valueOf(st.nextId())); v.put("user_id", uid(u)); }
        v.put("name", name); v.put("type", type); v.put("tax_no", tax);
        for (String k : new String[]{"address", "mobile", "bank_name", "bank_no", "email"})
            if (r.p.containsKey(k) || !edit) v.put(k, "company".equals(type) ? s(r, k) : "");
        if ("person".equals(type) && r.p.containsKey("email")) v.put("email", s(r, "email"));
        v.put("create_time", time(System.currentTimeMillis()));
        if (!edit) st.invoices.add(v);
        r.msg = edit ? "编辑成功" : "添加成功";
        return Store.view(v);
    }

    // ---------------------------------------------------------------- goods, categories, home
    private Set<String> categoryAndChildren(String cid) {
        Set<String> s = new HashSet<>(Collections.singleton(cid));
        for (String[] c : Seed.CATEGORIES) if (c[1].equals(cid)) s.add(c[0]);
        return s;
    }

    private Object goodsList(Req r) {
        String kw = s(r, "keyword"), cid = s(r, "cid");
        BigDecimal min = price(s(r, "min_price")), max = price(s(r, "max_price"));
        Set<String> cats = cid.isEmpty() ? null : categoryAndChildren(cid);
        boolean recommend = "recommend".equals(s(r, "display_type"));
        List<Goods> l = new ArrayList<>();
        for (Goods g : st.goods.values()) {
            if (!kw.isEmpty() && !g.name.toLowerCase().contains(kw.toLowerCase())) continue;
            if (cats != null && !cats.contains(g.cid)) continue;
            if (min != null && g.price.compareTo(min) < 0) continue;
            if (max != null && max.signum() > 0 && g.price.compareTo(max) > 0) continue;
            if (recommend && !g.recommend) continue;
            l.add(g);
        }
        String order = s(r, "order");
        Comparator<Goods> c = "price".equals(order) ? Comparator.comparing((Goods g) -> g.price)
                : "sales".equals(order) ? Comparator.comparingInt((Goods g) -> g.sales)
                : Comparator.comparingInt((Goods g) -> g.sales + g.view);
        if (!"asc".equals(s(r, "orderway"))) c = c.reversed();
        l.sort(c);
        List<Object> data = new ArrayList<>();
        for (Goods g : page(l, r)) data.add(st.goodsBrief(g));
        return out(data);
    }

    private static BigDecimal price(String v) {
        try { return v.isEmpty() ? null : new BigDecimal(v); } catch (NumberFormatException e) { return null; }
    }

    private Goods goods(String id) {
        try {
            Goods g = st.goods.get(Integer.parseInt(id));
            if (g != null) return g;
        } catch (NumberFormatException ignored) { }
        throw fail("商品不存在");
    }

    private Object goodsDetails(Req r) {
        Goods g = goods(s(r, "id"));
        User u = opt(r);
        g.view++;
        if (u != null) {
            long now = System.currentTimeMillis();
            String today = Store.date(now);
            st.history.removeIf(h -> h.userId == u.id && h.goodsId == g.id && h.date.equals(today));
            HistoryView h = new HistoryView();
            h.userId = u.id; h.goodsId = g.id; h.date = today; h.time = now;
            st.history.add(h);
        }
        return st.goodsFull(g, u);
    }

    private Object categoryList(Req r) {
        boolean two = !"1".equals(s(r, "level"));
        List<Object> l = new ArrayList<>();
        for (String[] c : Seed.CATEGORIES) {
            if (!"0".equals(c[1])) continue;
            List<Object> children = new ArrayList<>();
            if (two) for (String[] ch : Seed.CATEGORIES)
                if (ch[1].equals(c[0])) children.add(m("id", ch[0], "pid", c[0], "name", ch[2], "image", st.img("category_" + ch[0])));
            l.add(m("id", c[0], "pid", "0", "name", c[2], "image", st.img("category_" + c[0]), "isChecked", false, "children", children));
        }
        return l;
    }

    private Object home(Req r) {
        List<Object> banners = new ArrayList<>();
        for (String[] b : Seed.BANNERS)
            banners.add(m("id", b[0], "title", b[1], "thumb", st.img("banner_" + b[0]), "type", "goods", "goods_id", b[2], "url", ""));
        return m("images", banners);
    }

    // ---------------------------------------------------------------- cart
    private CartLine cartLine(User u, String id) {
        for (CartLine c : st.cart) if (c.userId == u.id && String.valueOf(c.id).equals(id)) return c;
        return null;
    }

    /** Checks a goods + SKU choice; answers the SKU (null for goods without specs). */
    private Sku choose(Goods g, String skuId) {
        if (g.skus.isEmpty()) return null;
        Sku k = st.sku(g, skuId);
        if (k == null) throw fail("请选择商品规格");
        return k;
    }

    private Object cartList(Req r) {
        User u = need(r);
        List<Object> l = new ArrayList<>();
        for (int i = st.cart.size() - 1; i >= 0; i--) {
            CartLine c = st.cart.get(i);
            if (c.userId != u.id) continue;
            Goods g = st.goods.get(c.productId);
            l.add(st.line(String.valueOf(c.id), g, st.sku(g, c.skuId), c.num));
        }
        return l;
    }

    private Object cartUpdate(Req r) {
        User u = need(r);
        String type = s(r, "type");
        int n = num(r, "num", -1);
        if (n < 1) throw fail("请输入正确的商品数量");
        String id = s(r, "id");
        CartLine c = id.isEmpty() ? null : cartLine(u, id);
        if (c == null && (!id.isEmpty() || !"inc".equals(type))) throw fail("购物车商品不存在");
        boolean byLine = c != null && !"cover".equals(type); // inc/dec of a cart line keep its goods and SKU
        Goods g = byLine || (c != null && s(r, "product_id").isEmpty()) ? st.goods.get(c.productId) : goods(s(r, "product_id"));
        Sku k = choose(g, byLine ? c.skuId : s(r, "sku_price_id"));
        String skuId = k == null ? "0" : k.id;
        int stock = k == null ? g.stock : k.stock;
        if (c == null) for (CartLine x : st.cart) if (x.userId == u.id && x.productId == g.id && x.skuId.equals(skuId)) c = x;
        switch (type) {
            case "inc":
                if ((c == null ? 0 : c.num) + n > stock) throw fail("库存不足");
                if (c == null) {
                    c = new CartLine();
                    c.id = st.nextId(); c.userId = u.id; c.productId = g.id; c.skuId = skuId; c.time = System.currentTimeMillis();
                    st.cart.add(c);
                }
                c.num += n;
                r.msg = "添加成功";
                break;
            case "dec":
                if (c.num - n < 1) throw fail("最小只能购买1个");
                c.num -= n;
                r.msg = "修改成功";
                break;
            case "cover":
                if (n > stock) throw fail("库存不足");
                CartLine line = c;
                st.cart.removeIf(x -> x != line && x.userId == u.id && x.productId == g.id && x.skuId.equals(skuId));
                c.productId = g.id; c.skuId = skuId; c.num = n;
                r.msg = "修改成功";
                break;
            default:
                throw fail("操作类型错误");
        }
        return null;
    }

    private Object cartDelete(Req r) {
        User u = need(r);
        Set<String> ids = ids(s(r, "id"));
        if (ids.isEmpty()) throw fail("请选择商品");
        st.cart.removeIf(c -> c.userId == u.id && ids.contains(String.valueOf(c.id)));
        r.msg = "删除成功";
        return null;
    }

    private Object cartCollect(Req r) {
        User u = need(r);
        Set<String> ids = ids(s(r, "id"));
        if (ids.isEmpty()) throw fail("请选择商品");
        for (CartLine c : st.cart)
            if (c.userId == u.id && ids.contains(String.valueOf(c.id))) collect(u, c.productId);
        r.msg = "收藏成功";
        return null;
    }

    // ---------------------------------------------------------------- favourites, history
    private void collect(User u, int goodsId) {
        LinkedHashMap<Integer, Long> f = st.favourites.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
        f.remove(goodsId);
        f.put(goodsId, System.currentTimeMillis());
    }

    private Object addCollect(Req r) {
        User u = need(r);
        collect(u, goods(s(r, "id")).id);
        r.msg = "收藏成功";
        return null;
    }

    private Object deleteCollect(Req r) {
        User u = need(r);
        Set<String> ids = ids(s(r, "ids").isEmpty() ? s(r, "id") : s(r, "ids"));
        if (ids.isEmpty()) throw fail("请选择商品");
        Map<Integer, Long> f = st.favourites.getOrDefault(u.id, new LinkedHashMap<>());
        f.keySet().removeIf(g -> ids.contains(String.valueOf(g)));
        r.msg = "取消收藏成功";
        return null;
    }

    private Object collectList(Req r) {
        User u = need(r);
        List<Integer> l = new ArrayList<>(st.favourites.getOrDefault(u.id, new LinkedHashMap<>()).keySet());
        Collections.reverse(l);
        List<Object> data = new ArrayList<>();
        for (Integer id : page(l, r)) data.add(st.collectItem(st.goods.get(id)));
        return out(data);
    }

    private Object historyList(Req r) {
        User u = need(r);
        Map<String, List<Object>> days = new LinkedHashMap<>();
        List<HistoryView> l = Store.own(st.history, h -> h.userId == u.id);
        l.sort((a, b) -> Long.compare(b.time, a.time));
        for (HistoryView h : l) days.computeIfAbsent(h.date, k -> new ArrayList<>()).add(st.collectItem(st.goods.get(h.goodsId)));
        List<Object> all = new ArrayList<>();
        days.forEach((d, products) -> all.add(m("date", d, "products", products)));
        return page(all, r);
    }

    private Object historyDelete(Req r) {
        User u = need(r);
        Set<String> ids = ids(s(r, "ids").isEmpty() ? s(r, "id") : s(r, "ids"));
        if (ids.isEmpty()) throw fail("请选择商品");
        st.history.removeIf(h -> h.userId == u.id && ids.contains(String.valueOf(h.goodsId)));
        r.msg = "删除成功";
        return null;
    }

    // ---------------------------------------------------------------- orders
    /** The priced lines of a goods_list param: {goods, sku, num}. */
    private List<Object[]> orderLines(Req r) {
        JsonArray arr;
        try {
            JsonElement e = JsonParser.parseString(s(r, "goods_list"));
            arr = e.isJsonArray() ? e.getAsJsonArray() : null;
        } catch (RuntimeException e) { arr = null; }
        if (arr == null || arr.size() == 0) throw fail("请选择商品");
        List<Object[]> l = new ArrayList<>();
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            Goods g = goods(str(o, "product_id"));
            Sku k = choose(g, str(o, "sku_price_id"));
            int n;
            try { n = Integer.parseInt(str(o, "num")); } catch (NumberFormatException x) { n = 0; }
            if (n < 1) throw fail("请输入正确的商品数量");
            if (n > (k == null ? g.stock : k.stock)) throw fail(g.name + " 库存不足");
            l.add(new Object[]{g, k, n});
        }
        return l;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static BigDecimal total(List<Object[]> lines) {
        BigDecimal t = Store.ZERO;
        for (Object[] x : lines) {
            Sku k = (Sku) x[1];
            t = t.add((k != null ? k.price : ((Goods) x[0]).price).multiply(BigDecimal.valueOf((Integer) x[2])));
        }
        return t;
    }

    private Object preOrder(Req r) {
        User u = need(r);
        List<Object[]> lines = orderLines(r);
        List<Object> goodsList = new ArrayList<>();
        for (Object[] x : lines) {
            Goods g = (Goods) x[0]; Sku k = (Sku) x[1];
            String cartId = "";
            for (CartLine c : st.cart)
                if (c.userId == u.id && c.productId == g.id && c.skuId.equals(k == null ? "0" : k.id)) cartId = String.valueOf(c.id);
            goodsList.add(st.line(cartId, g, k, (Integer) x[2]));
        }
        String t = money(total(lines));
        return m("goods_list", goodsList, "goods_amount", t, "dispatch_amount", "0.00", "order_amount", t, "coupon_fee", "0.00",
                "pay_fee", t, "money", money(u.money), "invoice_amount", t, "invoice_status", "1");
    }

    private Object unifiedOrder(Req r) {
        User u = need(r);
        List<Object[]> lines = orderLines(r);
        String aid = s(r, "address_id");
        if (aid.isEmpty()) throw fail("请选择收货地址");
        Map<String, String> address = st.record(st.addresses, u.id, aid);
        if (address == null) throw fail("收货地址不存在");
        Map<String, String> title = null;
        String iid = s(r, "invoice_id");
        if (!iid.isEmpty() && (title = st.record(st.invoices, u.id, iid)) == null) throw fail("发票信息不存在");
        long now = System.currentTimeMillis();
        Order o = new Order();
        o.id = st.nextId(); o.userId = u.id; o.created = now; o.remark = s(r, "remark"); o.from = s(r, "from");
        o.sn = String.format("MC%s%04d", time(now).replaceAll("\\D", ""), o.id % 10000);
        o.goodsAmount = total(lines); o.dispatch = Store.ZERO; o.payFee = o.goodsAmount;
        o.address = new LinkedHashMap<>();
        Store.view(address).forEach((k, v) -> o.address.put(k, String.valueOf(v)));
        if (title != null)
            o.invoice = m("type", title.get("type"), "name", title.get("name"), "tax_no", title.get("tax_no"),
                    "amount", money(o.payFee), "create_time", time(now), "email", title.get("email"));
        o.items = new ArrayList<>();
        for (Object[] x : lines) {
            Goods g = (Goods) x[0]; Sku k = (Sku) x[1]; int n = (Integer) x[2];
            BigDecimal p = k != null ? k.price : g.price;
            o.items.add(m("id", String.valueOf(st.nextId()), "order_id", String.valueOf(o.id), "user_id", uid(u),
                    "product_id", String.valueOf(g.id), "product_sku_price_id", k == null ? "0" : k.id,
                    "product_sku_text", k == null ? "" : k.name, "product_title", g.name, "product_image", g.cover,
                    "product_num", String.valueOf(n), "product_price", money(p), "pay_price", money(p.multiply(BigDecimal.valueOf(n))),
                    "order_express_id", "", "dispatch_status_text", "", "refund_status_text", "", "comment_status_text", "",
                    "create_time", time(now)));
            if (k != null) k.stock -= n;
            g.stock -= n;
            if ("cart".equals(o.from))
                st.cart.removeIf(c -> c.userId == u.id && c.productId == g.id && c.skuId.equals(k == null ? "0" : k.id));
        }
        st.orders.add(o);
        st.message(o, "订单提交成功", "您的订单 " + o.sn + " 已提交，请在30分钟内完成支付");
        r.msg = "下单成功";
        Map<String, Object> v = st.orderView(o);
        v.remove("items"); v.remove("address"); v.remove("invoice");
        return v;
    }

    private static final Map<String, Integer> TABS = Map.of("unpaid", 0, "nosend", 1, "noget", 2, "nocomment", 3);

    private Object orderList(Req r) {
        User u = need(r);
        st.expireOrders();
        Integer status = TABS.get(s(r, "status"));
        if (status == null && !s(r, "status").isEmpty() && !"all".equals(s(r, "status"))) throw fail("订单状态错误");
        List<Order> l = new ArrayList<>();
        for (int i = st.orders.size() - 1; i >= 0; i--) {
            Order o = st.orders.get(i);
            if (o.userId == u.id && !o.deleted && (status == null || o.status == status)) l.add(o);
        }
        List<Object> data = new ArrayList<>();
        for (Order o : page(l, r)) data.add(st.orderView(o));
        return out(data);
    }

    private Order myOrder(Req r) {
        Order o = st.order(need(r), s(r, "id").isEmpty() ? s(r, "order_sn") : s(r, "id"));
        if (o == null) throw fail("订单不存在");
        return o;
    }

    private Object cancelOrder(Req r) {
        Order o = myOrder(r);
        if (o.status != 0) throw fail("当前订单不可取消");
        st.cancel(o, s(r, "reason").isEmpty() ? "其他原因" : s(r, "reason"));
        r.msg = "订单已取消";
        return null;
    }

    private Object deleteOrder(Req r) {
        Order o = myOrder(r);
        if (o.status >= 0 && o.status < 3) throw fail("当前订单不可删除");
        o.deleted = true;
        r.msg = "删除成功";
        return null;
    }

    private Object confirmOrder(Req r) {
        Order o = myOrder(r);
        if (o.status != 2) throw fail("当前订单不可确认收货");
        st.confirm(o);
        r.msg = "确认收货成功";
        return null;
    }

    private Object logistics(Req r) {
        User u = need(r);
        Order o = st.order(u, s(r, "order_id"));
        if (o == null) throw fail("订单不存在");
        List<Object> traces = new ArrayList<>();
        for (int i = o.traces.size() - 1; i >= 0; i--) {
            String[] t = o.traces.get(i);
            traces.add(m("AcceptTime", t[0], "AcceptStation", t[1], "acceptTime", t[0], "acceptStation", t[1]));
        }
        boolean shipped = !o.expressId.isEmpty();
        String code = shipped ? "SF" + o.sn.substring(o.sn.length() - 10) : "", name = shipped ? "顺丰速运" : "";
        String reason = shipped ? "" : "暂无物流信息", state = o.status == 3 ? "3" : shipped ? "2" : "0", logo = st.img("logo_sf");
        return m("LogisticCode", code, "logisticCode", code, "ShipperCode", shipped ? "SF" : "", "State", state, "Success", "true",
                "Name", name, "name", name, "Logo", logo, "logo", logo, "Phone", "95338", "Courier", "", "CourierPhone", "",
                "Reason", reason, "reason", reason, "Traces", traces, "traces", traces, "updateTime", time(System.currentTimeMillis()));
    }

    private Object orderCounts(Req r) {
        User u = need(r);
        st.expireOrders();
        int[] n = new int[4];
        for (Order o : st.orders) if (o.userId == u.id && !o.deleted && o.status >= 0 && o.status <= 3) n[o.status]++;
        return m("unpaid", String.valueOf(n[0]), "nosend", String.valueOf(n[1]), "noget", String.valueOf(n[2]), "nocomment", String.valueOf(n[3]));
    }

    private Order payable(Req r) {
        User u = need(r);
        Order o = st.order(u, req(r, "order_sn", "订单号不能为空"));
        if (o == null) throw fail("订单不存在");
        if (o.paid) throw fail("订单已支付");
        if (o.status != 0) throw fail("订单已关闭");
        return o;
    }

    /**
     * In this stub, the WeChat Pay parameters are not real. The appid and partnerid are fixed, and
     * the prepayid is "wx" followed by the order number. The sign is only the upper-case hex of
     * String.hashCode over the order number plus the nonce. WeChat Pay works differently: the
     * prepay id comes from its unified order call, and the sign is computed with the merchant's
     * key.
     */
    private Object wxPay(Req r) {
        Order o = payable(r);
        String ts = String.valueOf(System.currentTimeMillis() / 1000), nonce = Integer.toHexString(st.random.nextInt());
        return m("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", "wx" + o.sn, "package", "Sign=WXPay",
                "packageValue", "Sign=WXPay", "noncestr", nonce, "timestamp", ts, "sign", Integer.toHexString((o.sn + nonce).hashCode()).toUpperCase());
    }

    /**
     * This stub builds the Alipay order string by hand, with a fixed app_id and a literal sign
     * value. A real Alipay app-pay order string must carry a signature made with the merchant's
     * private key.
     */
    private Object aliPay(Req r) {
        Order o = payable(r);
        return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content={\"out_trade_no\":\"" + o.sn
                + "\",\"total_amount\":\"" + money(o.payFee) + "\",\"subject\":\"明畅商城订单\"}&sign=stand-in";
    }

    void markPaid(String sn) {
        Order o = st.orderBySn(sn);
        if (o != null) { st.pay(o); return; }
        for (MeetOrder x : st.meetOrders) if (x.id.equals(sn)) {
            User u = st.users.get(x.userId);
            if (x.useBalance && !x.paid) st.credit(u, u.money.min(x.fee).negate(), "meet", "见面订单" + x.id);
            x.paid = true;
        }
    }

    // ---------------------------------------------------------------- messages
    private Map<String, Object> orderMsg(Msg x) {
        return m("id", String.valueOf(x.id), "to_user_id", String.valueOf(x.userId), "order_id", String.valueOf(x.orderId),
                "title", x.title, "content", x.content, "thumb", st.img("msg_order"), "type", "order", "create_time", time(x.time));
    }

    private List<Object> notices() {
        List<Object> l = new ArrayList<>();
        for (String[] n : Seed.NOTICES)
            l.add(0, m("id", n[0], "title", n[1], "content", n[2], "desc", n[3], "thumb", st.img("notice_" + n[0]),
                    "create_time", time(System.currentTimeMillis() - Long.parseLong(n[4]) * 86_400_000L)));
        return l;
    }

    private Object messageOverview(Req r) {
        User u = opt(r);
        Msg last = null;
        if (u != null) for (Msg x : st.msgs) if (x.userId == u.id) last = x;
        return m("notic", notices().get(0), "order", last == null ? null : orderMsg(last));
    }

    private Object orderMessages(Req r) {
        User u = need(r);
        List<Object> l = new ArrayList<>();
        for (int i = st.msgs.size() - 1; i >= 0; i--) if (st.msgs.get(i).userId == u.id) l.add(orderMsg(st.msgs.get(i)));
        return out(page(l, r));
    }

    // ---------------------------------------------------------------- feedback, help
    private static List<Object> feedbackTypes() {
        List<Object> l = new ArrayList<>();
        for (String[] t : Seed.FEEDBACK_TYPES) l.add(m("id", t[0], "name", t[1], "checked", false));
        return l;
    }

    private Object feedbackSubmit(Req r) {
        User u = need(r);
        String body = req(r, "body", "请输入反馈内容");
        String type = s(r, "type_name");
        if (type.isEmpty()) type = Seed.FEEDBACK_TYPES[Seed.FEEDBACK_TYPES.length - 1][1];
        List<String> thumbs = new ArrayList<>(ids(s(r, "thumb")));
        st.feedbacks.add(m("id", String.valueOf(st.nextId()), "user_id", u.id, "body", body, "type_name", type, "replay", "",
                "thumb", String.join(",", thumbs), "thumb_array", thumbs, "create_time", time(System.currentTimeMillis())));
        r.msg = "反馈成功";
        return null;
    }

    private Object feedbackRecords(Req r) {
        User u = need(r);
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> f : st.feedbacks)
            if (f.get("user_id").equals(u.id)) { Map<String, Object> v = new LinkedHashMap<>(f); v.remove("user_id"); l.add(0, v); }
        return out(page(l, r));
    }

    private Object helpList(Req r) {
        List<Object> l = new ArrayList<>();
        for (String[] h : Seed.HELP) l.add(m("id", h[0], "name", h[1], "title", h[1], "checked", false));
        return out(page(l, r));
    }

    private Object helpDetails(Req r) {
        for (String[] h : Seed.HELP) if (h[0].equals(s(r, "id"))) return out(h[2]);
        throw fail("问题不存在");
    }

    // ---------------------------------------------------------------- promotion, wallet
    /** The invite QR image encodes the register link with the user's invite code, the link the app shares. */
    private Object inviteCode(Req r) {
        User u = need(r);
        st.uploads.computeIfAbsent("qr_" + u.inviteCode + ".png", k -> qr("https://app.example/register/register.html?invite_code=" + u.inviteCode));
        return m("invite_code", u.inviteCode, "code_url", st.img("qr_" + u.inviteCode));
    }

    private static byte[] qr(String text) {
        try {
            BitMatrix bits = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < bits.getHeight(); y++)
                for (int x = 0; x < bits.getWidth(); x++) image.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
            return png(image);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private Object teamStats(Req r) {
        User u = need(r);
        Map<String, Object> v = st.userView(u, null);
        return m("trecommend", v.get("direct_user_num"), "month_orders", v.get("month_group_order"), "torders", v.get("group_order"),
                "today_profit", v.get("today_profit"), "week_profit", v.get("week_profit"), "last_month_profit", v.get("last_month_profit"),
                "month_profit", v.get("month_profit"), "tprofit", v.get("total_profit"),
                "recommend_count1", v.get("direct_user_num"), "recommend_count2", v.get("indirect_user_num"));
    }

    private Object teamList(Req r) {
        User u = need(r);
        int level = num(r, "type", 0);
        List<User> direct = st.team(u, 1);
        List<Object> l = new ArrayList<>();
        for (User t : st.team(u, level)) {
            int orders = 0;
            BigDecimal total = Store.ZERO;
            for (Order o : st.orders) if (o.userId == t.id && o.paid) { orders++; total = total.add(o.payFee); }
            BigDecimal profit = Store.ZERO;
            for (Profit p : st.profits) if (p.userId == u.id && p.fromUserId == t.id) profit = profit.add(p.money);
            l.add(m("id", uid(t), "mobile", t.mobile, "avatar", t.avatar, "user_nickname", t.nickname, "gender", t.gender,
                    "user_type", direct.contains(t) ? "直推" : "间推", "create_time", time(t.created),
                    "share_num", String.valueOf(st.team(t, 1).size()), "order_num", String.valueOf(orders),
                    "total_money", money(total), "orders", String.valueOf(orders), "profit", money(profit)));
        }
        return out(r.p.containsKey("page") ? page(l, r) : l);
    }

    private Object earnList(Req r) {
        User u = need(r);
        int level = num(r, "type", 0);
        LocalDate from = dateParam(s(r, "start_time")), to = dateParam(s(r, "end_time"));
        List<Object> l = new ArrayList<>();
        for (int i = st.profits.size() - 1; i >= 0; i--) {
            Profit p = st.profits.get(i);
            LocalDate d = Store.day(p.time);
            if (p.userId != u.id || (level != 0 && p.level != level) || (from != null && d.isBefore(from)) || (to != null && d.isAfter(to))) continue;
            l.add(m("id", String.valueOf(p.id), "profit_time", time(p.time), "change_money", money(p.money), "order_sn", p.orderSn,
                    "order_money", money(p.orderMoney), "remark", p.level == 1 ? "直推订单收益" : "间推订单收益", "status", p.settled ? "0" : "1"));
        }
        return out(page(l, r));
    }

    private static LocalDate dateParam(String v) {
        try { return v.isEmpty() ? null : LocalDate.parse(v.length() == 7 ? v + "-01" : v); } catch (RuntimeException e) { return null; }
    }

    /** Keeps records of the month given as start_time (yyyy-MM), or all when absent. */
    private static boolean inMonth(Req r, long t) {
        LocalDate m = dateParam(s(r, "start_time"));
        return m == null || Store.date(t).startsWith(m.toString().substring(0, 7));
    }

    private Object wallet(Req r) {
        User u = need(r);
        BigDecimal out = Store.ZERO;
        for (Withdraw w : st.withdraws) if (w.userId == u.id) out = out.add(w.money);
        return m("user_id", uid(u), "user_money", money(u.money), "freeze_money", "0.00",
                "be_settled", money(st.profitSum(u, false, null, null)), "withdrawal_money", money(out));
    }

    private Object moneyLog(Req r) {
        User u = need(r);
        List<Object> l = new ArrayList<>();
        for (int i = st.moneyLogs.size() - 1; i >= 0; i--) {
            MoneyLog x = st.moneyLogs.get(i);
            if (x.userId == u.id && inMonth(r, x.time))
                l.add(m("id", String.valueOf(x.id), "create_time", time(x.time), "change_type", x.type,
                        "change_money", money(x.change), "remark", x.remark));
        }
        return out(page(l, r));
    }

    private BigDecimal withdrawAmount(Req r, User u) {
        BigDecimal a = amount(req(r, "money", "请输入提现金额"), "请输入正确的提现金额");
        if (a.compareTo(u.money) > 0) throw fail("提现金额不能大于可提现余额");
        return a;
    }

    private Object withdrawTips(Req r) {
        User u = need(r);
        BigDecimal a = withdrawAmount(r, u);
        return out("本次提现 ¥" + money(a) + "，手续费 ¥0.00，实际到账 ¥" + money(a) + "，预计1-3个工作日到账，确认提现吗？");
    }

    private Object withdraw(Req r) {
        User u = need(r);
        BigDecimal a = withdrawAmount(r, u);
        String accountId = req(r, "account_id", "请先选择提现银行卡");
        Map<String, String> card = st.record(st.cards, u.id, accountId);
        if (card == null) throw fail("银行卡不存在");
        Withdraw w = new Withdraw();
        w.id = st.nextId(); w.userId = u.id; w.accountId = Integer.parseInt(accountId); w.money = a; w.fee = Store.ZERO;
        w.time = System.currentTimeMillis();
        st.withdraws.add(w);
        st.credit(u, a.negate(), "withdraw", "提现到" + card.get("bank_type") + "(" + card.get("account").substring(card.get("account").length() - 4) + ")");
        r.msg = "提现申请已提交";
        return null;
    }

    private Object withdrawRecords(Req r) {
        User u = need(r);
        List<Object> l = new ArrayList<>();
        for (int i = st.withdraws.size() - 1; i >= 0; i--) {
            Withdraw w = st.withdraws.get(i);
            if (w.userId == u.id && inMonth(r, w.time))
                l.add(m("id", String.valueOf(w.id), "cash_fee", money(w.money), "pay_fee", money(w.money.subtract(w.fee)),
                        "handling_fee", "-" + money(w.money), "check_status", "0", "cash_status", "0", "create_time", time(w.time)));
        }
        return out(page(l, r));
    }

    // ---------------------------------------------------------------- config, articles, pages
    private Object config(Req r) {
        String module = s(r, "module").isEmpty() ? "contact" : s(r, "module");
        for (String[] c : Seed.CONFIG) if (c[0].equals(module)) return m("service_mobile", c[1], "service_wechat", c[2]);
        throw fail("配置不存在");
    }

    private static String[] article(String type) {
        for (String[] a : Seed.ARTICLES) if (a[0].equals(type)) return a;
        throw fail("文章不存在");
    }

    String page(String name) {
        String title = name, body = "<p>" + name + "</p>";
        if (name.startsWith("article_")) {
            try { String[] a = article(name.substring(8)); title = a[1]; body = a[2]; } catch (ApiError ignored) { }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + body + "</body></html>";
    }

    // ---------------------------------------------------------------- legacy social part
    private Object moments(Req r) {
        User u = opt(r);
        String member = s(r, "member_id");
        boolean one = r.path.endsWith("one_list"), video = r.path.endsWith("vedio_list");
        if (one && !st.members.containsKey(member)) throw fail("用户不存在");
        List<Moment> l = new ArrayList<>();
        for (Moment x : st.moments)
            if ((!one || x.memberId.equals(member)) && (!video || "2".equals(x.type))) l.add(x);
        l.sort("2".equals(s(r, "type")) ? (a, b) -> b.likes - a.likes : (a, b) -> Long.compare(b.time, a.time));
        List<Object> data = new ArrayList<>();
        for (Moment x : page(l, r)) data.add(st.momentView(x, u));
        return out(data);
    }

    private Moment moment(Req r) {
        for (Moment x : st.moments) if (x.id.equals(s(r, "moment_id"))) return x;
        throw fail("动态不存在");
    }

    private Object like(Req r) {
        User u = need(r);
        Moment x = moment(r);
        String key = u.id + ":" + x.id;
        if ("down".equals(s(r, "action"))) {
            if (st.likes.remove(key)) x.likes--;
            r.msg = "已取消点赞";
        } else {
            if (st.likes.add(key)) x.likes++;
            r.msg = "点赞成功";
        }
        return m("like_num", x.likes, "is_like", st.likes.contains(key));
    }

    private Object deleteMoment(Req r) {
        need(r);
        moment(r);
        throw fail("只能删除自己发布的动态");
    }

    private Object commentList(Req r) {
        String mid = s(r, "moment_id"), member = s(r, "member_id");
        Set<String> of = new HashSet<>();
        for (Moment x : st.moments) if (x.id.equals(mid) || x.memberId.equals(member)) of.add(x.id);
        List<Object> l = new ArrayList<>();
        for (int i = st.comments.size() - 1; i >= 0; i--) {
            Comment c = st.comments.get(i);
            if (!of.contains(c.momentId)) continue;
            User w = st.users.get(c.userId);
            l.add(m("id", c.id, "moment_id", c.momentId, "content", c.content, "created_at", time(c.time),
                    "user_nickname", w == null ? "匿名用户" : w.nickname, "avatar", w == null ? st.img("avatar_default") : w.avatar));
        }
        return m("data", page(l, r), "comment_num", l.size());
    }

    private Object comment(Req r) {
        User u = need(r);
        Moment x = moment(r);
        Comment c = new Comment();
        c.id = String.valueOf(st.nextId()); c.momentId = x.id; c.userId = u.id; c.time = System.currentTimeMillis();
        c.content = req(r, "content", "请输入评论内容");
        st.comments.add(c);
        r.msg = "评论成功";
        return null;
    }

    private Member member(Req r, String key) {
        Member mb = st.members.get(s(r, key));
        if (mb == null) throw fail("用户不存在");
        return mb;
    }

    private Object memberInfo(Req r) {
        Member mb = member(r, "target_id");
        List<Object> services = new ArrayList<>();
        for (String[] s : Seed.SERVICES) services.add(m("id", s[0], "name", s[1], "price", s[2], "checked", false));
        return m("id", mb.id, "nickname", mb.nickname, "avatar", st.img("member_" + mb.id), "gender", mb.gender, "age", mb.age,
                "height", mb.height, "weight", mb.weight, "city", mb.city, "introduce", mb.intro, "distance", "2.3km",
                "like", mb.likes, "is_like", false, "hot", "1", "status", "1", "photos", st.photos(mb), "services", services);
    }

    private boolean booked(String memberId, String at) {
        for (MeetOrder x : st.meetOrders) if (x.memberId.equals(memberId) && x.beginTime.equals(at)) return true;
        return false;
    }

    private Object timeList(Req r) {
        Member mb = member(r, "member_id");
        List<Object> days = new ArrayList<>();
        LocalDate today = LocalDate.now();
        String[] names = {"今天", "明天", "后天"};
        for (int d = 0; d < 3; d++) {
            String date = today.plusDays(d).toString();
            List<Object> times = new ArrayList<>();
            for (int h = 10; h <= 20; h += 2) {
                String t = String.format("%02d:00", h);
                times.add(m("time", t, "status", booked(mb.id, date + " " + t) ? "2" : "1", "checked", false));
            }
            days.add(m("name", names[d], "date", date, "checked", d == 0, "times", times));
        }
        return out(days);
    }

    private Object meetCreate(Req r) {
        User u = need(r);
        Member mb = member(r, "target_id");
        String[] service = st.service(s(r, "service_id"));
        if (service == null) throw fail("请选择服务项目");
        String at = req(r, "begin_time", "请选择见面时间"), place = req(r, "address", "请选择见面地点");
        if (booked(mb.id, at)) throw fail("该时间已被预约");
        MeetOrder x = new MeetOrder();
        x.id = "M" + st.nextId(); x.userId = u.id; x.memberId = mb.id; x.serviceId = service[0]; x.beginTime = at; x.address = place;
        x.destination = s(r, "destination"); x.time = System.currentTimeMillis();
        x.fee = new BigDecimal(service[2]).add(taxi(mb, x.destination)[1]);
        st.meetOrders.add(x);
        r.msg = "下单成功";
        return m("order_id", x.id);
    }

    private MeetOrder meetOrder(Req r) {
        User u = need(r);
        for (MeetOrder x : st.meetOrders) if (x.id.equals(s(r, "order_id")) && x.userId == u.id) return x;
        throw fail("订单不存在");
    }

    private Object meetPayInfo(Req r) {
        MeetOrder x = meetOrder(r);
        return m("pay_type", "3", "use_balance", "0", "balance", money(st.users.get(x.userId).money), "pay_fee", money(x.fee));
    }

    /** Distance (km) and taxi fee from a member to "lon,lat". */
    private BigDecimal[] taxi(Member mb, String destination) {
        double lon = mb.lon, lat = mb.lat;
        try { String[] p = destination.split(","); lon = Double.parseDouble(p[0]); lat = Double.parseDouble(p[1]); } catch (RuntimeException ignored) { }
        double dLat = Math.toRadians(lat - mb.lat), dLon = Math.toRadians(lon - mb.lon);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(mb.lat)) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLon / 2), 2);
        BigDecimal km = BigDecimal.valueOf(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))).setScale(1, RoundingMode.HALF_UP);
        return new BigDecimal[]{km, new BigDecimal("10.00").add(km.multiply(new BigDecimal("2.5"))).setScale(2, RoundingMode.HALF_UP)};
    }

    private Object taxiFee(Req r) {
        need(r);
        BigDecimal[] t = taxi(member(r, "member_id"), req(r, "destination", "请选择见面地点"));
        return m("distance", t[0].toPlainString() + "km", "money", money(t[1]));
    }

    private Object meetPay(Req r) {
        MeetOrder x = meetOrder(r);
        if (x.paid) throw fail("订单已支付");
        x.payType = s(r, "pay_type");
        if ("1".equals(x.payType)) { // 余额支付：扣余额，订单即已支付
            User u = st.users.get(x.userId);
            if (u.money.compareTo(x.fee) < 0) throw fail("余额不足");
            st.credit(u, x.fee.negate(), "meet", "见面订单" + x.id);
            x.paid = true;
            r.msg = "支付成功";
        }
        x.useBalance = "1".equals(s(r, "use_balance")); // 混合支付：余额抵扣一部分，余下的走第三方，支付成功时扣余额
        BigDecimal due = x.useBalance ? x.fee.subtract(st.users.get(x.userId).money.min(x.fee)) : x.fee;
        return out("app_id=2021000000000000&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"" + x.id
                + "\",\"total_amount\":\"" + money(due) + "\"}&sign=stand-in");
    }

    private Object meetQuery(Req r) {
        MeetOrder x = meetOrder(r);
        return m("order_id", x.id, "status", x.paid ? "2" : "1", "pay_type", x.payType, "count", money(x.fee), "order_time", time(x.time));
    }
}
