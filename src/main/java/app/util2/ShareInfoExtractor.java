/*
 * Fetches a shared web page with Jsoup on an RxJava io thread and fills a ShareInfo with its
 * title, description, image, icon, site name and domain, then delivers it on the main thread.
 * applyPageTags reads the general HTML tags first, and applyMetaTags can then override the title,
 * site name and description for three specific domains. Protocol-relative icon and image URLs get
 * an http: scheme before the result is emitted. A page that throws IOException while being fetched
 * still yields a ShareInfo holding only the URL, and an empty URL produces no callback at all.
 */
package app.util2;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import org.jsoup.Jsoup;


import app.model.ShareInfo;

import net.jalvovia.ResultCallback;

/**
 * 分享内容识别
 */
public class ShareInfoExtractor {

    /**
     * Passes an empty text, so a page whose title is page-detail ends up with an empty title.
     */
    public static void extractInfoFromUrl(String shareUrl, ResultCallback callback) {
        extractInfoFromUrl("",shareUrl, callback);
    }

    public static void extractInfoFromUrl(String text, String shareUrl, ResultCallback callback) {
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        Observable.create((ObservableOnSubscribe<ShareInfo>) emitter -> {
            ShareInfo shareInfoBean = new ShareInfo();
            try {
                shareInfoBean.url = shareUrl;
                // Times out after 5000 ms; any IOException, including a malformed URL, is caught
                // below and the partial ShareInfo is still emitted.
                Document document = Jsoup.parse(new URL(shareUrl), 5000);
                // Runs before applyMetaTags so the domain-specific values overwrite the generic
                // ones; applyMetaTags also relies on the url set just above.
                applyPageTags(shareInfoBean, document,text);

                applyMetaTags(shareInfoBean, document);
                if (shareInfoBean.appIcon != null && shareInfoBean.appIcon.startsWith("//")) {
                    shareInfoBean.appIcon = "http:" + shareInfoBean.appIcon;
                }
                if (shareInfoBean.imgUrl != null && shareInfoBean.imgUrl.startsWith("//")) {
                    shareInfoBean.imgUrl = "http:" + shareInfoBean.imgUrl;
                }
                emitter.onNext(shareInfoBean);
            } catch (IOException e) {
                emitter.onNext(shareInfoBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shareInfoBean -> {
                    if (null != callback && null != shareInfoBean) {
                        callback.onResult(shareInfoBean);
                    }
                });

    }

    private static void applyPageTags(ShareInfo shareInfoBean, Document doc,String text) {
        // The first img in the document, resolved to an absolute URL through abs:src; a non-empty
        // og:image meta tag found later replaces it.
        ArrayList<Element> imgs = doc.getElementsByTag("img");
        if (imgs.size() > 0) {
            shareInfoBean.imgUrl = imgs.get(0).attr("abs:src");
        }
        // Joins the text of every title element in head; a page without one gives an empty string.
        shareInfoBean.title = doc.head().getElementsByTag("title").text();
        if("page-detail".equals(shareInfoBean.title)){
            shareInfoBean.title=text;
        }
        ArrayList<Element> links = doc.getElementsByTag("link");
        for (Element link : links) {
            // rel must match exactly, so a link with only rel="icon" is skipped. The first
            // matching link wins.
            if ("shortcut icon".equals(link.attr("rel"))) {
                shareInfoBean.appIcon = link.attr("href");
                break;
            }
        }
        ArrayList<Element> metas = doc.head().getElementsByTag("meta");
        for (Element meta : metas) {
            if ("description".equals(meta.attr("name"))) {
                shareInfoBean.description = meta.attr("content");
            }
            if ("author".equals(meta.attr("name")) || "copyright".equals(meta.attr("name"))) {
                    shareInfoBean.appName = meta.attr("content");
            }
            if ("og:image".equals(meta.attr("property"))&&!TextUtils.isEmpty(meta.attr("content"))) {
                shareInfoBean.imgUrl= meta.attr("content");
            }
        }
    }

    private static void applyMetaTags(ShareInfo shareInfoBean, Document doc) {
        // Derived from the url set in extractInfoFromUrl, so that field must be filled before this
        // call.
        String domain = UrlUtils.getDomainFromStr(shareInfoBean.url);
        shareInfoBean.domain = domain;

        ArrayList<Element> metas = doc.head().getElementsByTag("meta");
        // The domain checks sit inside the meta loop, so the site name is set only when head has
        // at least one meta tag. For the first domain, the last non-empty og:title wins.
        for (Element meta : metas) {
            if (domain.contains("iqiyi.com")) {
                if ("og:title".equals(meta.attr("property")) && !TextUtils.isEmpty(meta.attr("content"))) {
                    shareInfoBean.title=meta.attr("content");
                }
                shareInfoBean.appName = "爱奇艺";
            } else if (domain.contains("music.163.com")) {
                shareInfoBean.appName = "网易云音乐";
            } else if (domain.contains("douyin.com")) {
                shareInfoBean.appName = "抖音";
                // For the third domain, non-empty text from elements with class desc anywhere in
                // the page replaces the description taken from the meta tags.
                if(!TextUtils.isEmpty(doc.select(".desc").text())){
                    shareInfoBean.description=doc.select(".desc").text();
                }
            }

        }
    }

}
