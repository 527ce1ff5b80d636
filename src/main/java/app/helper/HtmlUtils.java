/*
 * Static helpers that move text into and out of HTML for display. Regex helpers detect or strip
 * script, style and other tags. Several builders wrap a fragment in a full page with inline CSS
 * and a line-height script for a WebView, or build short markup with font, size and base tags for
 * coupon amounts, news titles and order totals. fromHtml wraps the platform Html parser behind an
 * SDK version check. initWebView configures a MyWebView, installs a client that sends tagged links
 * to in-app pages and non-web schemes to external activities, then starts loading. No method keeps
 * state, and each call compiles its own patterns.
 */
package app.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import bus.RxBus;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.MyWebView;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.json.NetworkUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util3.StringUtils;
import app.util3.Logger2;

import net.jalvovia.BaseWebViewClient;

public class HtmlUtils {
    /**
     * The lazy [\s\S]*? matches newlines too and stops at the first closing script tag, so two
     * separate script blocks are removed one by one and the text between them is kept.
     */
    private static final String REGEX_SCRIPT = "<script[^>]*?>[\\s\\S]*?<\\/script>"; // script
    private static final String REGEX_STYLE = "<style[^>]*?>[\\s\\S]*?<\\/style>"; // style
    /**
     * Any run from '<' to the next '>' with no '>' inside. It is applied after script and style
     * removal so their bodies are not left behind as plain text.
     */
    private static final String REGEX_HTML = "<[^>]+>"; // HTML标签
    private static final String REGEX_SPACE = "\\s*|\t|\r|\n";// 多出空格回车换行符

    /**
     * Closing div and a tags, which delHTMLTag turns into newlines so block and link boundaries
     * survive as line breaks.
     */
    private static final String REGEX_DIVLINK = "(</div>|</a>)"; //取div和a标签

    /**
     * Null or empty input returns false before any pattern is compiled. For example "a < b" gives
     * false because there is no closing '>', and "<b>x</b>" gives true.
     */
    public static boolean containsHtml(String source) {
        if (TextUtils.isEmpty(source)) return false;
        Pattern p_script = Pattern.compile(REGEX_SCRIPT, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(source);
        Pattern p_style = Pattern.compile(REGEX_STYLE, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(source);

        Pattern p_html = Pattern.compile(REGEX_HTML, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(source);

        // The || short-circuits, so later patterns are searched only when the earlier ones find
        // nothing.
        return m_script.find() || m_style.find() || m_html.find();

    }

    /**
     * @param htmlStr
     * @return 删除Html标签
     */
    public static String delHTMLTag(String htmlStr) {
        //过滤script标签
        Pattern pattern_script = Pattern.compile(REGEX_SCRIPT, Pattern.CASE_INSENSITIVE);
        // There is no empty check here, unlike containsHtml, so a null htmlStr throws from
        // matcher.
        Matcher matcher_script = pattern_script.matcher(htmlStr);
        htmlStr = matcher_script.replaceAll("");
        //过滤style标签
        Pattern pattern_style = Pattern.compile(REGEX_STYLE, Pattern.CASE_INSENSITIVE);
        Matcher matcher_style = pattern_style.matcher(htmlStr);
        htmlStr = matcher_style.replaceAll("");
        //div和a标签替换为换行符
        Pattern pattern_divlink = Pattern.compile(REGEX_DIVLINK, Pattern.CASE_INSENSITIVE);
        Matcher matcher_divlink = pattern_divlink.matcher(htmlStr);
        // This must run before the generic tag strip, which would otherwise remove the closing
        // tags first. Example: "<div>a</div><a>b</a>" becomes "<div>a\n<a>b\n", then "a\nb\n".
        htmlStr = matcher_divlink.replaceAll("\n");
        //过滤html标签
        Pattern pattern_html = Pattern.compile(REGEX_HTML, Pattern.CASE_INSENSITIVE);
        Matcher matcher_html = pattern_html.matcher(htmlStr);
        htmlStr = matcher_html.replaceAll("");

        // trim drops the newline left by a final closing div, so the example above ends as "a\nb".
        return htmlStr.trim(); // 返回文本字符串
    }

    /**
     * The viewport meta disables zoom. size is in px, and bacColor and color are inserted
     * verbatim, so they must be valid CSS colors. setSize calls reSize on a window.onClick object
     * with the body height. That object is not defined in the page, so it has to come from the
     * hosting WebView, and the page itself never calls setSize.
     */
    public static String fillHtml(String html, int size, String bacColor, String color) {
        return "<html> \n<head> \n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=0\" />\n" +
                "<style type=\"text/css\"> body {background-color:"+bacColor+";text-align:justify;padding:0px;margin:0px;font-size:" + size + "px;color:"+color+";" +
                "word-wrap:break-word;}\n" +
                "img {margin-top: 5px;margin-bottom: 5px; }</style> \n" +
                "</head> \n" +
                "<body>" + html + "\n</body> \n" +
                "<script type=\"text/javascript\" >  document.body.style.lineHeight = 1.8\n" +
                "function setSize() {\n        window.onClick.reSize(document.body.getBoundingClientRect().height||Bottom - document.body.getBoundingClientRect().top);\n" +
                "    }</script> \n " +
                "</html>";
    }

    /**
     * Same page as the other overload but with no style block, so default fonts, margins and
     * colors apply.
     */
    public static String fillHtml(String html) {
        return "<html> \n<head> \n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=0\" />\n</head> \n" +
                "<body>" + html + "\n</body> \n" +
                "<script type=\"text/javascript\" >  document.body.style.lineHeight = 1.8\n" +
                "function setSize() {\n        window.onClick.reSize(document.body.getBoundingClientRect().height||Bottom - document.body.getBoundingClientRect().top);\n" +
                "    }</script> \n " +
                "</html>";
    }


    /**
     * Null or empty text yields an empty Spanned instead of reaching the parser. On N and later
     * the flagged overload is used; older SDKs use the single-argument form.
     */
    public static Spanned fromHtml(String text) {
        if (TextUtils.isEmpty(text)) return Html.fromHtml("");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY); // 转化为Html类型文本
        }
        return Html.fromHtml(text); // 转化为Html类型文本
    }

    //加载默认空提示html
    public static void loadEmptyTipsHtml(WebView webView, String tips){
        // With an about:blank base URL, relative links and resources in the tips page have no real
        // origin to resolve against.
        webView.loadDataWithBaseURL("about:blank", ViewUtils.getEmptyHtml(tips), "text/html", "utf-8", null);
    }

    /**
     * Unlike the one-argument overload, source is passed on without an empty check. imageGetter
     * and tagHandler go to the parser on both SDK branches.
     */
    public static Spanned fromHtml(String source, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler);
        }
        return Html.fromHtml(source, imageGetter, tagHandler);
    }


    /**
     * 将内容包装为Html页面
     */
    public static String getHtml(String response) {
        // response is inserted unescaped inside a paragraph, so its tags render. Every link state
        // uses #333333 with no underline, so links look like body text.
        String html = "<html>\n" +
                "<head>\n" +
                "<style>\n" +
                "\n" +
                "body {background-color:#ffffff;text-align:justify;font-size:90%;color:#333333;}\n" +
                "a:link {text-decoration:none;color:#333333;}\n" +
                "a:active {text-decoration:none;color:#333333;}\n" +
                "a:hover {text-decoration:none;color:#333333;} \n" +
                "a:visited {text-decoration:none;color:#333333;}\n" +
                "span {color:#333333;}\n" +
                "</style>\n" +
                "\n" +
                "</head>\n" +
                "\n" +
                "<body >\n" +
                "<p>"
                + response
                + "</p>\n" +
                "</body>\n" +
                "<script type=\"text/javascript\" >  document.body.style.lineHeight = 1.7\n" +
                "</script> \n " +
                "</html>";
        return html;
    }

    /**
     * 修正工作经历 去除 职位描述标签和制表符
     */
    public static String getJobHtml(String response) {
        // Removes a span whose text holds the label 职位描述 ("job description"), lazily up to the
        // next "span>". Example: "<span class='t'>职位描述：</span>做事" becomes "做事". Because '.' skips
        // line breaks, the label and its closing tag must sit on one line.
        response = response.replaceAll("<span[^>]*>[^<]*职位描述.*?span>", "");
        // The regex "\\t" removes every tab character.
        response = response.replaceAll("\\t", "");

        // Only one leading <br> (four characters) is cut, so "<br><br>x" still starts with one.
        if (response.startsWith("<br>")) {
            response = response.substring(4);
        }
        // The six <br> after the content add blank space below it. Line height here is 1.5,
        // compared with 1.7 in getHtml.
        String html = "<html>\n" +
                "<head>\n" +
                "<style>\n" +
                "\n" +
                "body {background-color:#ffffff;text-align:justify;font-size:90%;color:#333333;}\n" +
                "</style>\n" +
                "\n" +
                "</head>\n" +
                "<body >\n" +
                "<p>"
                + response
                + "</p>\n" +
                "<br><br><br><br><br><br></body>\n" +
                "<script type=\"text/javascript\" >  document.body.style.lineHeight = 1.5\n" +
                "</script> \n " +
                "</html>";
        return html;
    }

    /**
     * @return 未找到两者关系时的提示页面
     */
    public static String getRelationErrorHtml(final String response, final String s) {

        // Both arguments go through String.valueOf, so null prints as "null". htmlEncode then
        // escapes them, so any markup they contain shows literally. Flex centering puts the
        // message in the middle of the page.
        String html = "<html>\n" +
                "<head>\n" +
                "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>\n" +
                "</head>\n" +
                "<body>\n" +
                "<style type=\"text/css\">\n" +
                "    body {\n" +
                "    \tdisplay: -webkit-flex;\n" +
                "    \tdisplay: flex;\n" +
                "    \talign-items: center;\n" +
                "    \tjustify-content: center;\n" +
                "    \tmargin: 0;\n" +
                "    \tpadding: 0 1em;\n" +
                "    }\n" +
                "    div {\n" +
                "        font-size: 15px;\n" +
                "        font-weight: bold;\n" +
                "    }\n" +
                "    \n" +
                "em{\n" +
                "color: green;\n" +
                "}\n" +
                "</style>\n" +
                "<div> 暂未找到 <em>" + TextUtils.htmlEncode(String.valueOf(response)) + "</em>，<em>" + TextUtils.htmlEncode(String.valueOf(s)) + "</em> " + "可能关系 " + "</div>\n" +
                "</body>\n" +
                "</html> \n" +
                "    ";
        return html;
    }

    /**
     * 获取券面额金额 html代码
     *  @param coupon_value 面额
     * @param coupon_type  类型 0 折扣 1 代金券
     */
    public static String getTicketValueHtml(double coupon_value, int coupon_type, int color) {
        // Type 0 (discount): the double's string form is split at '.'. Example: 8.5 → ["8","5"] →
        // "8" at size 33, then ".5折" at size 16. A fraction that NumberFormatHelper.isZeroOrEmpty
        // accepts is dropped, leaving only "折".
        if (coupon_type == 0) {
            String ticket_valueArr[] = String.valueOf(coupon_value).split("\\.");
            if (ticket_valueArr == null || ticket_valueArr.length == 0) {
                return "<font color=\"" + color + "\"><base><size value='33'>" + coupon_value + "</size></base></font><font color=\"" + color + "\"><base><size value='16'>折</size></base></font>";
            } else {
                String xiaoshu = StringUtils.getStrByIndex(1, ticket_valueArr);
                if (!NumberFormatHelper.isZeroOrEmpty(xiaoshu)) {
                    xiaoshu = "." + xiaoshu;
                } else {
                    xiaoshu = "";
                }
                String shenShu = StringUtils.getStrByIndex(0, ticket_valueArr);
                return "<font color=\"" + color + "\"><base><size value='33'>" + shenShu + "</size></base></font><font color=\"" + color + "\"><base><size value='16'>" + xiaoshu + "折</size></base></font>";
            }
        } else if (coupon_type == 1) {
            String value_str = "";
            // Type 1 (cash): zero is written as "0.0" directly, and other values go through
            // NumberFormatHelper.trimMoney. The result is split like the discount case, with a
            // superscript ¥ at size 11 before the integer part (33) and the fraction (16).
            if (coupon_value == 0) {
                value_str = "0.0";
            } else {
                value_str = NumberFormatHelper.trimMoney(coupon_value);
            }
            String ticket_valueArr[] = value_str.split("\\.");
            if (!value_str.contains("") || ticket_valueArr == null || ticket_valueArr.length == 0) {
                return "<font color=\"" + color + "\"><size value='11'><sup>¥</sup></size></font><font color=\"" + color + "\"><base><size value='33'>" + value_str + "</size></base></font>";
            } else {
                String xiaoshu = StringUtils.getStrByIndex(1, ticket_valueArr);
                if (!NumberFormatHelper.isZeroOrEmpty(xiaoshu)) xiaoshu = "." + xiaoshu;
                else xiaoshu = "";
                String shenShu = StringUtils.getStrByIndex(0, ticket_valueArr);
                return "<font color=\"" + color + "\"><size value='11'><sup>¥</sup></size></font><font color=\"" + color + "\"><base><size value='33'>" + shenShu + "</size></base></font><font color=\"" + color + "\"><base><size value='16'>" + xiaoshu + "</size></base></font>";
            }
        } else {
            // Any other type prints the raw double at size 33 with no unit, so 5.0 shows as "5.0".
            return "<font color=\"" + color + "\"><size value='33'>" + coupon_value + "</size></font>";
        }
    }

    /**
     * Discount output matches getTicketValueHtml exactly, sizes included. For cash the integer
     * part is 55 and the fraction 25, and a superscript 元 at size 20 follows instead of a leading
     * ¥. Other types use size 55.
     */
    public static String getNewTicketValueHtml(double coupon_value, int coupon_type, int color) {
        if (coupon_type == 0) {
            String ticket_valueArr[] = String.valueOf(coupon_value).split("\\.");
            if (ticket_valueArr == null || ticket_valueArr.length == 0) {
                return "<font color=\"" + color + "\"><base><size value='33'>" + coupon_value + "</size></base></font><font color=\"" + color + "\"><base><size value='16'>折</size></base></font>";
            } else {
                String xiaoshu = StringUtils.getStrByIndex(1, ticket_valueArr);
                if (!NumberFormatHelper.isZeroOrEmpty(xiaoshu)) {
                    xiaoshu = "." + xiaoshu;
                } else {
                    xiaoshu = "";
                }
                String shenShu = StringUtils.getStrByIndex(0, ticket_valueArr);
                return "<font color=\"" + color + "\"><base><size value='33'>" + shenShu + "</size></base></font><font color=\"" + color + "\"><base><size value='16'>" +
                        xiaoshu + "折</size></base></font>";
            }
        } else if (coupon_type == 1) {
            String value_str = "";
            if (coupon_value == 0) {
                value_str = "0.0";
            } else {
                value_str = NumberFormatHelper.trimMoney(coupon_value);
            }
            String ticket_valueArr[] = value_str.split("\\.");
            if (!value_str.contains("") || ticket_valueArr == null || ticket_valueArr.length == 0) {
                return "<font color=\"" + color + "\"><base><size value='55'>" + value_str + "</size></base></font>" +
                        "<font color=\"" + color + "\"><size value='20'><sup>元</sup></size></font>";
            } else {
                String xiaoshu = StringUtils.getStrByIndex(1, ticket_valueArr);
                if (!NumberFormatHelper.isZeroOrEmpty(xiaoshu)) xiaoshu = "." + xiaoshu;
                else xiaoshu = "";
                String shenShu = StringUtils.getStrByIndex(0, ticket_valueArr);
                return "<font color=\"" + color + "\"><base><size value='55'>" + shenShu + "</size></base></font>" +
                        "<font color=\"" + color + "\"><base><size value='25'>" + xiaoshu + "</size></base></font>" +
                        "<font color=\"" + color + "\"><size value='20'><sup>" + "元" + "</sup></size></font>";

            }
        } else {
            return "<font color=\"" + color + "\"><size value='55'>" + coupon_value + "</size></font>";
        }

    }

    /**
     * 获取最新消息标题，有未读时加红点
     */
    public static String getNewsTitle(String name, int unreadCount) {
        // Only a positive count adds the red superscript dot, so zero or negative gives the bare
        // title. name is inserted unescaped.
        if (unreadCount > 0) {
            return "<font color=\""+ViewUtils2.getColor(R.color.gray12)+"\"><size value='14'>"+ name + "</size></font>" +
                    "<font color=" + ViewUtils2.getColor(R.color.red_e6) + "><sup><base> ·</base></sup></font>";
        } else {
            return "<font color=\""+ViewUtils2.getColor(R.color.gray12)+"\"><size value='14'>"+ name + "</size></font>";
        }
    }

    /**
     * 获取合计金额 html，原价与现价不同时显示划线原价
     */
    public static String getOrderMoneyHtml(String originValue, String value, int color) {
        // Null or empty originValue, or one equal to value, shows only the total. This is a string
        // comparison, so "10" and "10.00" count as different and the struck-through grey original
        // is shown.
        if (TextUtils.isEmpty(originValue) || originValue.equals(value)) {
            return "<font color='#333333'>合计：</size></font>" +
                    "<font color=\"" + color + "\"><size value='16'>" + value + "元" + "</size></font>";
        } else {
            return "<font color='#333333'>合计：</size></font><del>" +
                    "<font color='#AAAAAA'> " + originValue + "</size></font>" +
                    "</del> " +
                    "<font color=\"" + color + "\"><size value='16'>" + value + "元" + "</size></font>";
        }
    }

    /**
     * Clearing the cache and history first stops a reused view from showing earlier content or
     * going back to it. clearCache(true) also deletes cached files on disk.
     */
    public static MyWebView initWebView(Activity activity, String url, MyWebView webView) {
        webView.clearCache(true);
        webView.clearHistory();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);// 关键点
        webSettings.setLoadWithOverviewMode(true); // 自适应屏幕,
        webSettings.setDomStorageEnabled(false);
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setDefaultTextEncodingName("UTF-8");
        // When online, normal cache rules apply. When offline, cached copies are used even if
        // stale, and the network only when nothing is cached.
        if (NetworkUtils.isConnected(ViewUtils2.getContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 设置缓存模式
        }
        webView.setWebViewClient(new BaseWebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // JavaScript is switched on again at both the start and the end of each page load.
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
                // 发送页面加载完成事件
                RxBus.getInstance().send(5, null);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger2.i("点击的url=" + url);
                // URLs containing "type=qcm_" go to PageRouter, and returning true keeps the
                // WebView from loading them.
                if (!TextUtils.isEmpty(url) && url.contains("type=qcm_")) {
                    //调转qcat
                    PageRouter.jumpAppPageByUrl(activity, url);
                    return true;
                } else if ((url.endsWith(".apk") || !url.startsWith("http")) && !url.startsWith("https")) {
                    // mqqwpa links start from the application context, which needs
                    // FLAG_ACTIVITY_NEW_TASK; other links start from the activity. If no app can
                    // handle the link, the exception is swallowed and true is still returned, so
                    // the WebView does not load it.
                    if (url.startsWith("mqqwpa")) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            ViewUtils2.getContext().startActivity(intent);
                        } catch (Exception e) {

                        }
                        return true;
                    }
                    try {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        activity.startActivity(intent);
                    } catch (Exception e) {

                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, so pages with certificate errors never display.
                handler.cancel();
            }
        });
        // The load starts only after the client is set, so the first page already goes through
        // these callbacks. The same view is returned for chaining.
        webView.loadUrl(url);
        return webView;
    }
}
