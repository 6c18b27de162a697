/*
 * The project's backend stand-in: all state in memory (users and sessions, SMS codes, addresses, cards, invoices,
 * cart, favourites, history, orders, wallet, messages, the social part), built from Seed at start, and the JSON
 * views the app's beans parse. For the app's start and tests; nothing is persisted.
 */
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;

final class Store {
    static final BigDecimal ZERO = BigDecimal.ZERO.setScale(2);
    static final long CANCEL_AFTER_MS = 30 * 60 * 1000L; // unpaid orders close after 30 minutes
    static final long CODE_TTL_MS = 10 * 60 * 1000L;
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final String base;
    final Random random = new Random();
    private int seq = 1000;

    int nextId() { return ++seq; }

    // ---- models ----
    static final class User {
        int id; Integer inviterId; long created;
        String mobile, password, nickname = "", avatar = "", birthday = "", desc = "", gender = "0", inviteCode;
        String unionid = "", openid = "";
        BigDecimal money = ZERO;
    }
    static final class Goods {
        int id, stock, sales, view, collects; String cid, name, cover, intro; boolean recommend;
        BigDecimal price, market;
        final List<Spec> specs = new ArrayList<>(); final List<Sku> skus = new ArrayList<>();
    }
    static final class Spec { String title; final List<String[]> child = new ArrayList<>(); } // {id, title}
    static final class Sku { String id, data, name; BigDecimal price; int stock; }
    static final class CartLine { int id, userId, productId, num; String skuId; long time; }
    static final class HistoryView { int userId, goodsId; String date; long time; }
    static final class Order {
        int id, userId, status; boolean paid, deleted; long created, paidAt; String sn, remark, from, cancelReason = "";
        BigDecimal goodsAmount, dispatch, payFee;
        List<Map<String, Object>> items; Map<String, String> address; Map<String, Object> invoice;
        String expressId = ""; final List<String[]> traces = new ArrayList<>(); // {time, station}
    }
    static final class Profit { int id, userId, fromUserId, level; String orderSn; BigDecimal orderMoney, money; boolean settled; long time; }
    static final class MoneyLog { int id, userId; String type, remark; BigDecimal change; long time; }
    static final class Withdraw { int id, userId, accountId; BigDecimal money, fee; long time; }
    static final class Msg { int id, userId, orderId; String title, content; long time; }
    static final class Member {
        String id, nickname, gender, age, height, weight, city, intro; double lon, lat; int likes;
    }
    static final class Moment { String id, memberId, type, service, place, content; int images, likes; long time; }
    static final class Comment { String id, momentId; int userId; String content; long time; }
    static final class MeetOrder {
        String id, memberId, serviceId, address, beginTime, destination, payType = "3"; int userId; BigDecimal fee; boolean paid, useBalance; long time;
    }

    // ---- state ----
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();   // mobile -> {code, sentAt}
    final Map<String, String> lastSms = new HashMap<>();
    final Map<Integer, Long> verified = new HashMap<>();   // user -> time a code was checked (then a password may be set)
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<String[]> categories = new ArrayList<>();
    final Map<Integer, Goods> goods = new LinkedHashMap<>();
    final List<Map<String, String>> addresses = new ArrayList<>(), cards = new ArrayList<>(), invoices = new ArrayList<>();
    final List<CartLine> cart = new ArrayList<>();
    final Map<Integer, LinkedHashMap<Integer, Long>> favourites = new HashMap<>();
    final List<HistoryView> history = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Profit> profits = new ArrayList<>();
    final List<MoneyLog> moneyLogs = new ArrayList<>();
    final List<Withdraw> withdraws = new ArrayList<>();
    final List<Msg> msgs = new ArrayList<>();
    final List<Map<String, Object>> feedbacks = new ArrayList<>();
    final Map<String, Member> members = new LinkedHashMap<>();
    final List<Moment> moments = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final Set<String> likes = new HashSet<>();             // "userId:momentId"
    final List<MeetOrder> meetOrders = new ArrayList<>();

    Store(String base) {
        this.base = base;
        load();
    }

    private void load() {
        categories.addAll(Arrays.asList(Seed.CATEGORIES));
        for (String[] g : Seed.GOODS) {
            Goods x = new Goods();
            x.id = Integer.parseInt(g[0]); x.cid = g[1]; x.name = g[2]; x.price = new BigDecimal(g[3]); x.market = new BigDecimal(g[4]);
            x.sales = Integer.parseInt(g[5]); x.stock = Integer.parseInt(g[6]); x.recommend = "1".equals(g[7]);
            x.cover = img("goods_" + x.id); x.view = x.sales * 3; x.collects = x.sales / 20;
            x.intro = "<p>" + x.name + "</p><p>正品保障，7天无理由退换。</p><img src=\"" + img("goods_" + x.id + "_intro") + "\"/>";
            buildSkus(x, g[8]);
            goods.put(x.id, x);
        }
        for (String[] m : Seed.MEMBERS) {
            Member x = new Member();
            x.id = m[0]; x.nickname = m[1]; x.gender = m[2]; x.age = m[3]; x.height = m[4]; x.weight = m[5]; x.city = m[6];
            x.intro = m[7]; x.lon = Double.parseDouble(m[8]); x.lat = Double.parseDouble(m[9]); x.likes = Integer.parseInt(m[10]);
            members.put(x.id, x);
        }
        long now = System.currentTimeMillis();
        for (String[] m : Seed.MOMENTS) {
            Moment x = new Moment();
            x.id = m[0]; x.memberId = m[1]; x.type = m[2]; x.service = m[3]; x.place = m[4]; x.content = m[5];
            x.images = Integer.parseInt(m[6]); x.likes = Integer.parseInt(m[7]); x.time = now - Long.parseLong(m[8]) * 3600_000L;
            moments.add(x);
        }
        for (String[] c : Seed.COMMENTS) {
            Comment x = new Comment();
            x.id = String.valueOf(nextId()); x.momentId = c[0]; x.userId = 0; x.content = c[1]; x.time = now - 3600_000L;
            comments.add(x);
        }
        String[] d = Seed.DEMO_USER;
        User u = newUser(d[0], d[1]);
        u.nickname = d[2]; u.inviteCode = d[4];
        credit(u, new BigDecimal(d[3]), "reward", "新用户奖励");
    }

    private void buildSkus(Goods x, String specs) {
        if (specs.isEmpty()) return;
        int childSeq = 0;
        Map<String, BigDecimal> delta = new HashMap<>();
        for (String group : specs.split(";")) {
            String[] tv = group.split(":");
            Spec s = new Spec();
            s.title = tv[0];
            for (String v : tv[1].split(",")) {
                String[] vd = v.split("\\+");
                String id = String.valueOf(x.id * 100 + (++childSeq));
                s.child.add(new String[]{id, vd[0]});
                delta.put(id, vd.length > 1 ? new BigDecimal(vd[1]) : BigDecimal.ZERO);
            }
            x.specs.add(s);
        }
        List<List<String[]>> combos = new ArrayList<>();
        combos.add(new ArrayList<>());
        for (Spec s : x.specs) {
            List<List<String[]>> next = new ArrayList<>();
            for (List<String[]> c : combos) for (String[] ch : s.child) { List<String[]> n = new ArrayList<>(c); n.add(ch); next.add(n); }
            combos = next;
        }
        int skuSeq = 0;
        for (List<String[]> c : combos) {
            Sku k = new Sku();
            k.id = String.valueOf(x.id * 1000 + (++skuSeq));
            StringJoiner data = new StringJoiner("-"), name = new StringJoiner(" ");
            BigDecimal p = x.price;
            for (String[] ch : c) { data.add(ch[0]); name.add(ch[1]); p = p.add(delta.get(ch[0])); }
            k.data = data.toString(); k.name = name.toString(); k.price = p.setScale(2, RoundingMode.HALF_UP);
            k.stock = Math.max(1, x.stock / combos.size());
            x.skus.add(k);
        }
    }

    // ---- helpers ----
    String img(String name) { return base + "/static/" + name + ".png"; }
    static String money(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP).toPlainString(); }
    static String time(long ms) { return TIME.format(Instant.ofEpochMilli(ms).atZone(ZONE)); }
    static String date(long ms) { return time(ms).substring(0, 10); }
    static LocalDate day(long ms) { return Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate(); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    User newUser(String mobile, String password) {
        User u = new User();
        u.id = nextId(); u.mobile = mobile; u.password = password; u.created = System.currentTimeMillis();
        u.nickname = "用户" + mobile.substring(mobile.length() - 4);
        u.avatar = img("avatar_default");
        do { u.inviteCode = "MC" + (1000 + random.nextInt(9000)); } while (userByInvite(u.inviteCode) != null);
        users.put(u.id, u);
        return u;
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    User userByInvite(String code) {
        for (User u : users.values()) if (code.equalsIgnoreCase(u.inviteCode)) return u;
        return null;
    }

    String login(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    void deleteUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
    }

    String sendCode(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis())});
        lastSms.put(mobile, code);
        System.out.println("[backend] SMS code for " + mobile + " (type " + type + "): " + code);
        return code;
    }

    /** Checks and uses up the code last sent to a mobile; null when right, else the reason. */
    String useCode(String mobile, String code) {
        String[] c = codes.get(mobile);
        if (c == null || !c[0].equals(code)) return "验证码错误";
        if (System.currentTimeMillis() - Long.parseLong(c[1]) > CODE_TTL_MS) { codes.remove(mobile); return "验证码已过期"; }
        codes.remove(mobile);
        return null;
    }

    void credit(User u, BigDecimal amount, String type, String remark) {
        u.money = u.money.add(amount).setScale(2, RoundingMode.HALF_UP);
        MoneyLog l = new MoneyLog();
        l.id = nextId(); l.userId = u.id; l.type = type; l.remark = remark; l.change = amount; l.time = System.currentTimeMillis();
        moneyLogs.add(l);
    }

    void message(Order o, String title, String content) {
        Msg x = new Msg();
        x.id = nextId(); x.userId = o.userId; x.orderId = o.id; x.title = title; x.content = content; x.time = System.currentTimeMillis();
        msgs.add(x);
    }

    static <T> List<T> own(List<T> all, java.util.function.Predicate<T> p) {
        List<T> r = new ArrayList<>();
        for (T t : all) if (p.test(t)) r.add(t);
        return r;
    }

    Map<String, String> record(List<Map<String, String>> list, int userId, String id) {
        for (Map<String, String> r : list) if (r.get("id").equals(id) && r.get("user_id").equals(String.valueOf(userId))) return r;
        return null;
    }

    static Map<String, Object> view(Map<String, String> r) {
        Map<String, Object> v = new LinkedHashMap<>(r);
        v.remove("user_id");
        return v;
    }

    // ---- goods views ----
    Sku sku(Goods g, String id) {
        for (Sku k : g.skus) if (k.id.equals(id)) return k;
        return null;
    }

    int collects(Goods g) {
        int n = g.collects;
        for (Map<Integer, Long> f : favourites.values()) if (f.containsKey(g.id)) n++;
        return n;
    }

    Map<String, Object> goodsBrief(Goods g) {
        return m("id", g.id, "name", g.name, "cover", g.cover, "price", money(g.price), "market_price", money(g.market),
                "total_sales", String.valueOf(g.sales), "sales", String.valueOf(g.sales), "view", String.valueOf(g.view),
                "stock", String.valueOf(g.stock), "category_ids", g.cid, "is_recommend", g.recommend ? "1" : "0", "unit", "件");
    }

    Map<String, Object> goodsFull(Goods g, User u) {
        Map<String, Object> r = goodsBrief(g);
        boolean collected = u != null && favourites.getOrDefault(u.id, new LinkedHashMap<>()).containsKey(g.id);
        List<Object> specs = new ArrayList<>(), skus = new ArrayList<>();
        for (Spec s : g.specs) {
            List<Object> ch = new ArrayList<>();
            for (String[] c : s.child) ch.add(m("id", c[0], "title", c[1], "checked", false));
            specs.add(m("title", s.title, "child", ch));
        }
        for (Sku k : g.skus)
            skus.add(m("id", k.id, "data", k.data, "name", k.name, "picture", g.cover, "price", money(k.price), "stock", String.valueOf(k.stock)));
        r.putAll(m("covers", Arrays.asList(g.cover, img("goods_" + g.id + "_2")), "video_url", "", "video_thumb", "",
                "intro", g.intro, "sketch", g.name, "is_collect", collected ? "1" : "0", "collect_num", String.valueOf(collects(g)),
                "comment_num", "0", "is_attribute", g.specs.isEmpty() ? "0" : "1", "spec_data", specs, "sku_data", skus,
                "property", new ArrayList<>(), "tags", Arrays.asList("正品保障", "极速发货")));
        return r;
    }

    Map<String, Object> collectItem(Goods g) {
        return m("id", String.valueOf(g.id), "name", g.name, "cover", g.cover, "price", money(g.price),
                "total_sales", String.valueOf(collects(g)), "checked", false);
    }

    /** A cart-like line (cart list and pre-order): CartGoodsDataBean. */
    Map<String, Object> line(String cartId, Goods g, Sku k, int num) {
        BigDecimal price = k != null ? k.price : g.price;
        Map<String, Object> r = m("id", cartId, "product_id", String.valueOf(g.id), "sku_price_id", k != null ? k.id : "0",
                "num", String.valueOf(num), "price", money(price), "checked", false,
                "product", m("id", g.id, "name", g.name, "price", money(g.price), "cover", g.cover));
        if (k != null) r.put("sku_price", m("id", k.id, "name", k.name, "price", money(k.price), "stock", String.valueOf(k.stock)));
        return r;
    }

    // ---- orders ----
    static String statusText(int s) {
        switch (s) {
            case 0: return "待付款";
            case 1: return "待发货";
            case 2: return "待收货";
            case 3: return "待评价";
            case -1: return "已取消";
            default: return "已关闭";
        }
    }

    /** Closes unpaid orders whose payment window ran out (done lazily, whenever orders are read). */
    void expireOrders() {
        long now = System.currentTimeMillis();
        for (Order o : orders)
            if (o.status == 0 && now - o.created > CANCEL_AFTER_MS) cancel(o, "超时未支付");
    }

    void cancel(Order o, String reason) {
        o.status = -1; o.cancelReason = reason;
        for (Map<String, Object> it : o.items) {
            Goods g = goods.get(Integer.parseInt((String) it.get("product_id")));
            int n = Integer.parseInt((String) it.get("product_num"));
            Sku k = sku(g, (String) it.get("product_sku_price_id"));
            if (k != null) k.stock += n;
            g.stock += n;
        }
        message(o, "订单已取消", "您的订单 " + o.sn + " 已取消，原因：" + reason);
    }

    Order order(User u, String idOrSn) {
        expireOrders();
        for (Order o : orders)
            if (o.userId == u.id && !o.deleted && (o.sn.equals(idOrSn) || String.valueOf(o.id).equals(idOrSn))) return o;
        return null;
    }

    Order orderBySn(String sn) {
        for (Order o : orders) if (o.sn.equals(sn)) return o;
        return null;
    }

    Map<String, Object> orderView(Order o) {
        long countdown = o.status == 0 ? Math.max(0, (o.created + CANCEL_AFTER_MS - System.currentTimeMillis()) / 1000) : 0;
        for (Map<String, Object> it : o.items) it.put("order_express_id", o.expressId);
        Map<String, Object> r = m("id", String.valueOf(o.id), "order_sn", o.sn, "type", "goods", "user_id", String.valueOf(o.userId),
                "status", String.valueOf(o.status), "status_text", statusText(o.status), "pay_status", o.paid ? "1" : "0",
                "goods_amount", money(o.goodsAmount), "dispatch_amount", money(o.dispatch), "order_amount", money(o.payFee),
                "coupon_fee", "0.00", "pay_fee", money(o.payFee), "remain_pay_fee", o.paid ? "0.00" : money(o.payFee),
                "remark", o.remark, "platform", "App", "invoice_status", o.invoice != null ? "1" : "0",
                "create_time", time(o.created), "update_time", time(Math.max(o.created, o.paidAt)),
                "cancel_countdown", String.valueOf(countdown), "cancel_reason", o.cancelReason,
                "items", o.items, "address", o.address, "btns", new ArrayList<>());
        if (o.invoice != null) r.put("invoice", o.invoice);
        return r;
    }

    /** Test hook and commission: an order becomes paid; inviters get a pending commission. */
    void pay(Order o) {
        if (o.status != 0) return;
        o.status = 1; o.paid = true; o.paidAt = System.currentTimeMillis();
        for (Map<String, Object> it : o.items) goods.get(Integer.parseInt((String) it.get("product_id"))).sales += Integer.parseInt((String) it.get("product_num"));
        message(o, "订单支付成功", "您的订单 " + o.sn + " 已支付成功，我们将尽快为您发货");
        User buyer = users.get(o.userId);
        User l1 = buyer == null || buyer.inviterId == null ? null : users.get(buyer.inviterId);
        if (l1 != null) addProfit(l1, buyer, 1, o, "0.10");
        User l2 = l1 == null || l1.inviterId == null ? null : users.get(l1.inviterId);
        if (l2 != null) addProfit(l2, buyer, 2, o, "0.05");
    }

    private void addProfit(User to, User from, int level, Order o, String rate) {
        Profit p = new Profit();
        p.id = nextId(); p.userId = to.id; p.fromUserId = from.id; p.level = level; p.orderSn = o.sn; p.orderMoney = o.payFee;
        p.money = o.payFee.multiply(new BigDecimal(rate)).setScale(2, RoundingMode.HALF_UP); p.time = System.currentTimeMillis();
        profits.add(p);
    }

    void ship(Order o) {
        if (o.status != 1) return;
        o.status = 2;
        o.expressId = String.valueOf(nextId());
        long now = System.currentTimeMillis();
        o.traces.add(new String[]{time(now), "【广州市】顺丰速运 已收取快件"});
        o.traces.add(new String[]{time(now + 1000), "【广州市】快件已发出，发往 " + o.address.get("city_name")});
        message(o, "订单已发货", "您的订单 " + o.sn + " 已发货，顺丰速运 SF" + o.sn.substring(o.sn.length() - 10));
    }

    void confirm(Order o) {
        o.status = 3;
        o.traces.add(new String[]{time(System.currentTimeMillis()), "快件已签收，签收人：本人"});
        message(o, "订单已签收", "您的订单 " + o.sn + " 已确认收货，欢迎评价");
        for (Profit p : profits)
            if (p.orderSn.equals(o.sn) && !p.settled && users.containsKey(p.userId)) {
                p.settled = true;
                credit(users.get(p.userId), p.money, "profit", "推广收益 订单" + o.sn);
            }
    }

    // ---- user views ----
    List<User> team(User u, int level) {
        List<User> direct = own(new ArrayList<>(users.values()), x -> x.inviterId != null && x.inviterId == u.id);
        if (level == 1) return direct;
        List<User> indirect = new ArrayList<>();
        for (User d : direct) indirect.addAll(team(d, 1));
        if (level == 2) return indirect;
        direct.addAll(indirect);
        return direct;
    }

    BigDecimal profitSum(User u, Boolean settled, LocalDate from, LocalDate to) {
        BigDecimal s = ZERO;
        for (Profit p : profits) {
            if (p.userId != u.id || (settled != null && p.settled != settled)) continue;
            LocalDate d = day(p.time);
            if ((from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) s = s.add(p.money);
        }
        return s;
    }

    Map<String, Object> userView(User u, String token) {
        LocalDate today = LocalDate.now(ZONE);
        LocalDate month = today.withDayOfMonth(1), lastMonth = month.minusMonths(1);
        List<User> all = team(u, 0);
        Set<Integer> teamIds = new HashSet<>();
        for (User t : all) teamIds.add(t.id);
        int teamOrders = 0, monthOrders = 0;
        for (Order o : orders)
            if (o.paid && teamIds.contains(o.userId)) { teamOrders++; if (!day(o.paidAt).isBefore(month)) monthOrders++; }
        return m("token", token == null ? "" : token, "id", String.valueOf(u.id), "user_nickname", u.nickname, "avatar", u.avatar,
                "birthday", u.birthday, "phone", u.mobile, "mobile", u.mobile, "email", "", "gender", u.gender,
                "invite_code", u.inviteCode, "user_money", money(u.money), "score", "0", "desc", u.desc,
                "be_settled", money(profitSum(u, false, null, null)),
                "today_profit", money(profitSum(u, null, today, today)),
                "week_profit", money(profitSum(u, null, today.minusDays(today.getDayOfWeek().getValue() - 1), today)),
                "month_profit", money(profitSum(u, null, month, today)),
                "last_month_profit", money(profitSum(u, null, lastMonth, month.minusDays(1))),
                "total_profit", money(profitSum(u, null, null, null)),
                "group_num", String.valueOf(all.size()), "month_group_order", String.valueOf(monthOrders),
                "group_order", String.valueOf(teamOrders), "total_user_num", String.valueOf(all.size()),
                "direct_user_num", String.valueOf(team(u, 1).size()), "indirect_user_num", String.valueOf(team(u, 2).size()),
                "flag", "1", "create_time", time(u.created));
    }

    // ---- social views ----
    Map<String, Object> momentView(Moment x, User viewer) {
        Member mb = members.get(x.memberId);
        List<Object> imgs = new ArrayList<>();
        for (int i = 1; i <= x.images; i++) imgs.add(m("img_url", img("moment_" + x.id + "_" + i)));
        int n = 0;
        for (Comment c : comments) if (c.momentId.equals(x.id)) n++;
        return m("id", x.id, "moment_type", x.type, "service_name", x.service, "created_at", time(x.time), "content", x.content,
                "video_url", "2".equals(x.type) ? base + "/static/moment_" + x.id + ".mp4" : "", "location_str", x.place,
                "like_num", x.likes, "comment_num", n, "is_like", viewer != null && likes.contains(viewer.id + ":" + x.id),
                "imgs", imgs, "user", m("id", mb.id, "user_nickname", mb.nickname, "avatar", img("member_" + mb.id), "gender", mb.gender));
    }

    List<String> photos(Member mb) {
        return Arrays.asList(img("member_" + mb.id), img("member_" + mb.id + "_2"), img("member_" + mb.id + "_3"));
    }

    String[] service(String id) {
        for (String[] s : Seed.SERVICES) if (s[0].equals(id)) return s;
        return null;
    }
}
