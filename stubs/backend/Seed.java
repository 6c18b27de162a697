/*
 * The project's backend stand-in: the seeded catalogue and reference data (categories, goods with specs and SKUs,
 * banners, search words, region tree, articles, members for the social part, one demo user). Plain data, loaded
 * into the in-memory Store when the server starts, for the app's start and tests.
 */
package backend;

final class Seed {
    private Seed() {}

    /** Categories: id, parent id ("0" = top level), name. */
    static final String[][] CATEGORIES = {
            {"1", "0", "数码电器"}, {"11", "1", "手机"}, {"12", "1", "耳机音箱"},
            {"2", "0", "服饰鞋包"}, {"21", "2", "男装"}, {"22", "2", "女鞋"},
            {"3", "0", "食品生鲜"}, {"31", "3", "休闲零食"}, {"32", "3", "新鲜水果"},
    };

    /**
     * Goods: id, category id, name, price, market price, total sales, stock, recommended (1/0), specs.
     * Specs: groups separated by ';', "title:value,value+delta" (delta is added to the price of the SKU).
     * Every combination of spec values is a SKU.
     */
    static final String[][] GOODS = {
            {"1", "11", "星耀X5 智能手机", "2999.00", "3299.00", "1280", "200", "1", "颜色:曜石黑,星河银;存储:128G,256G+500"},
            {"2", "11", "青春版 Y3 手机", "1299.00", "1499.00", "860", "150", "0", "颜色:天空蓝,珍珠白"},
            {"3", "12", "降噪蓝牙耳机 Pro", "599.00", "799.00", "2310", "300", "1", "颜色:黑色,白色"},
            {"4", "12", "便携蓝牙音箱", "199.00", "259.00", "540", "80", "0", ""},
            {"5", "21", "纯棉休闲T恤", "89.00", "129.00", "3200", "500", "1", "颜色:白色,藏青;尺码:M,L,XL+10"},
            {"6", "22", "轻便跑步鞋", "329.00", "459.00", "720", "120", "1", "尺码:37,38,39"},
            {"7", "31", "每日坚果 30袋装", "119.00", "159.00", "5100", "1000", "1", ""},
            {"8", "32", "赣南脐橙 5斤装", "39.90", "59.90", "4300", "400", "0", "规格:5斤装,10斤装+35"},
    };

    /** Banners: id, title, goods id the banner points at. */
    static final String[][] BANNERS = {{"1", "新品手机 限时优惠", "1"}, {"2", "降噪耳机 好声音", "3"}, {"3", "当季水果 产地直发", "8"}};

    static final String[] SEARCH_TERMS = {"手机", "蓝牙耳机"};
    static final String[] SEARCH_DISCOVERY = {"手机", "耳机", "T恤", "跑步鞋", "坚果", "脐橙"};
    static final String[] CANCEL_REASONS = {"不喜欢", "不想买了", "想调换", "其他原因"};
    static final String[][] FEEDBACK_TYPES = {{"1", "功能异常"}, {"2", "商品问题"}, {"3", "物流问题"}, {"4", "其他建议"}};

    /** Help topics: id, question, answer (HTML). */
    static final String[][] HELP = {
            {"1", "如何修改收货地址？", "<p>进入「我的 - 收货地址」，点击地址右侧的编辑即可修改。</p>"},
            {"2", "订单多久发货？", "<p>付款成功后 48 小时内发货，节假日顺延。</p>"},
            {"3", "如何申请提现？", "<p>进入「我的钱包 - 提现」，绑定银行卡后输入金额提交，1-3 个工作日到账。</p>"},
    };

    /** Platform notices: id, title, subtitle, plain body (the message centre shows it, the notice page renders it), days ago. */
    static final String[][] NOTICES = {
            {"1", "平台上线公告", "欢迎使用明畅商城", "欢迎使用明畅商城，新用户注册即可购物。", "3"},
            {"2", "春季促销活动", "精选好物限时优惠", "活动期间精选商品限时优惠。", "1"},
    };

    /** System articles: type, title, HTML content (also served at /page/article_<type>). */
    static final String[][] ARTICLES = {
            {"16", "推广规则", "<p>邀请好友注册并下单，直推好友订单奖励 10%，间推好友订单奖励 5%，确认收货后结算到余额。</p>"},
            {"logout", "注销须知", "<p>账号注销后，账号内的余额、订单和收益记录将无法找回，请谨慎操作。</p>"},
            {"about", "关于我们", "<p>明畅商城，精选好物。</p>"},
    };

    static final String[][] CONFIG = {{"contact", "400-800-8888", "mingchang_service"}};

    /** Region tree: code, parent code ("" = top level), name, initial letter. */
    static final String[][] REGIONS = {
            {"110000", "", "北京市", "B"}, {"110100", "110000", "北京市", "B"},
            {"110105", "110100", "朝阳区", "C"}, {"110105001", "110105", "建外街道", "J"}, {"110105002", "110105", "呼家楼街道", "H"},
            {"110108", "110100", "海淀区", "H"}, {"110108001", "110108", "中关村街道", "Z"},
            {"440000", "", "广东省", "G"}, {"440100", "440000", "广州市", "G"},
            {"440106", "440100", "天河区", "T"}, {"440106001", "440106", "石牌街道", "S"}, {"440106002", "440106", "林和街道", "L"},
            {"440104", "440100", "越秀区", "Y"}, {"440104001", "440104", "北京街道", "B"},
            {"440300", "440000", "深圳市", "S"}, {"440305", "440300", "南山区", "N"}, {"440305001", "440305", "粤海街道", "Y"},
            {"330000", "", "浙江省", "Z"}, {"330100", "330000", "杭州市", "H"},
            {"330106", "330100", "西湖区", "X"}, {"330106001", "330106", "北山街道", "B"},
    };
    static final String[] HOT_CITIES = {"110100", "440100", "440300"};

    /** Members of the legacy social part: id, nickname, gender (1 男), age, height, weight, city, intro, lon, lat, likes. */
    static final String[][] MEMBERS = {
            {"501", "小雨", "2", "24", "165", "48", "广州市", "喜欢旅行和摄影，周末常去公园散步。", "113.3245", "23.1291", "36"},
            {"502", "阿杰", "1", "27", "178", "68", "深圳市", "健身爱好者，可以一起打球。", "113.9304", "22.5333", "18"},
    };
    /** Services a member offers: id, name, price. */
    static final String[][] SERVICES = {{"1", "陪逛街", "99.00"}, {"2", "陪看电影", "129.00"}, {"3", "陪运动", "149.00"}};

    /** Moments: id, member id, type (1 images / 2 video), service name, place, content, images count, likes, hours ago. */
    static final String[][] MOMENTS = {
            {"901", "501", "1", "陪逛街", "天河区", "今天天气真好，出门逛逛。", "2", "12", "5"},
            {"902", "502", "2", "陪运动", "南山区", "晚上一起打球吗？", "0", "30", "20"},
            {"903", "501", "1", "陪看电影", "越秀区", "新上映的电影很好看。", "1", "7", "48"},
    };
    /** Seeded comments: moment id, content. */
    static final String[][] COMMENTS = {{"901", "照片拍得真好看！"}, {"901", "在哪个公园呀？"}, {"902", "周末可以约。"}};

    /** Demo account: mobile, password, nickname, balance, invite code. */
    static final String[] DEMO_USER = {"13800138000", "123456", "明畅用户", "100.00", "MC8000"};
}
