/*
 * Builds and resolves QR payloads through a server round trip. encodeQrValue wraps a QrType code
 * and the content, as JSON unless it is already a String, in a KeyValuePair, then serializes and
 * compresses it. The getXxxQrUrl methods send that to saveQrContent, which POSTs it and gives the
 * callback a URL made from the download link plus the key the server returns. decodeQrValue goes
 * the other way: fetchQrContent posts the key, decompresses the returned data and gives the
 * callback a parsed KeyValuePair. Results arrive asynchronously, and most failures yield an empty
 * string or empty KeyValuePair, with any server remark shown as a toast.
 */
package app.helper;

import android.text.TextUtils;

import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.data.bean.OrgCompanyBeanP;
import com.ralmefen.eip.data.bean.WdBean;

import app.util2.ApiUrls;
import app.util2.StringCompressor;
import app.util2.ViewUtils2;

import app.model.KeyDataRequest;
import app.model.KeyValuePair;
import app.model.CompanySearch;
import app.model.OrgInfo;
import app.model.OrgGroup;

import app.util3.ToastUtils;

import app.json.JsonUtil;

import net.jalvovia.JsonCallback;

import net.jalvovia.ResultCallback;

public class QrCodeHelper {
    /**
     * Base of every QR URL; getQrBaseUrl appends "&jump_v=" so the key travels as a query
     * parameter.
     */
    public static final String appDownloadUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.ralmefen.qcat&fromcase=40003";


    /**
     * Type codes stored in each payload so a reader can tell which bean the content holds.
     */
    public interface QrType {
        int eipInfoType = 0;

        int eipQueryType = 1;

        int personDetailsType = 2;

        int personDetailsNormalType = 3;

        int brandType = 4;

        int patentType = 5;
    }

    public static String getQrBaseUrl() {
        // Gives appDownloadUrl + "&jump_v=", so getQrUrl("abc") ends in "&jump_v=abc". The key is
        // appended without URL encoding.
        return String.format("%s%sjump_v=", appDownloadUrl, "&");
    }

    public static String getQrUrl(String key) {
        return String.format("%s%s", getQrBaseUrl(), key);
    }

    private static void fetchQrContent(final String key, final ResultCallback callback) {
        // The request carries only the key. The response parses into the same class, which
        // supplies status, data and remark.
        RxHttp.req(ViewUtils2.getContext(), new KeyDataRequest(key, null), ApiUrls.INSTANCE.getQR_CODE_GET(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String result) {
                super.onSucceed(result);
                KeyDataRequest dataRequest = JsonUtil.parseObject(result, KeyDataRequest.class);
                // An unparsable response returns without calling the callback at all, so the
                // caller gets no result.
                if (dataRequest == null) return;
                if (dataRequest.status) {
                    if (callback != null) {
                        try {
                            // data holds compressed JSON. Any exception while decompressing or
                            // parsing gives the callback an empty KeyValuePair instead.
                            callback.onResult(JsonUtil.parseObject(StringCompressor.uncompress(dataRequest.data), KeyValuePair.class));
                        } catch (Exception e) {
                            callback.onResult(new KeyValuePair());
                        }
                    }
                } else {
                    // When status is false, the remark is toasted if present, then an empty
                    // KeyValuePair is returned.
                    if (!TextUtils.isEmpty(dataRequest.remark)) {
                        ToastUtils.shortToast(ViewUtils2.getContext(), dataRequest.remark);
                    }
                    if (callback != null) callback.onResult(new KeyValuePair());
                }
            }
        });
    }

    private static void saveQrContent(String value, final ResultCallback callback) {
        // The request carries only the encoded value, and the server replies with a key for it.
        RxHttp.req(ViewUtils2.getContext(), new KeyDataRequest(null, value), ApiUrls.INSTANCE.getQR_CODE_SAVE(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String result) {
                super.onSucceed(result);
                KeyDataRequest dataRequest = JsonUtil.parseObject(result, KeyDataRequest.class);
                // Unlike fetchQrContent, an unparsable response still calls back, with "".
                if (dataRequest == null) {
                    if (callback != null) callback.onResult("");
                    return;
                }
                if (dataRequest.status) {
                    if (callback != null) {
                        // On success the callback gets the full URL from getQrUrl, not the bare
                        // key.
                        callback.onResult(QrCodeHelper.getQrUrl(dataRequest.key));
                    }
                } else {
                    if (!TextUtils.isEmpty(dataRequest.remark)) {
                        ToastUtils.shortToast(ViewUtils2.getContext(), dataRequest.remark);
                    }
                    if (callback != null) callback.onResult("");
                }
            }
        });
    }

    public static void decodeQrValue(String key, ResultCallback callback) {
        fetchQrContent(key, callback);
    }

    public static String encodeQrValue(int type, Object value) {
        try {
            // toJSONString returns a String, so callers here that pass JSON text have it used as
            // is rather than serialized a second time.
            String content = (value instanceof String) ? (String) value : JsonUtil.toJSONString(value);
            // Any exception returns "", and the get methods still pass that to saveQrContent.
            return StringCompressor.compress(JsonUtil.toJSONString(new KeyValuePair(type, content)));
        } catch (Exception e) {
            return "";
        }
    }

    public static void getEipInfoQrUrl(String oc_name, String oc_code, String oc_area, ResultCallback callback) {
        saveQrContent(encodeQrValue(QrType.eipInfoType, JsonUtil.toJSONString(new OrgInfo.OrgItem(oc_name, oc_code, oc_area))), callback);
    }

    public static void getEipQueryQrUrl(OrgCompanyBeanP orgCompanyBeanP, ResultCallback callback) {
        // This mutates the caller's bean: u_name and u_id are nulled so they stay out of the
        // payload, and they remain null afterwards.
        orgCompanyBeanP.u_name = null;
        orgCompanyBeanP.u_id = null;
        saveQrContent(encodeQrValue(QrType.eipQueryType, JsonUtil.toJSONString(orgCompanyBeanP)), callback);
    }

    public static void getPersonDetailsQrUrl(CompanySearch.CompanyProfile companyProfile, ResultCallback callback) {
        saveQrContent(encodeQrValue(QrType.personDetailsType, JsonUtil.toJSONString(companyProfile)), callback);
    }

    public static void getPersonDetailsNormalQrUrl(OrgGroup orgGroup, ResultCallback callback) {
        saveQrContent(encodeQrValue(QrType.personDetailsNormalType, JsonUtil.toJSONString(orgGroup)), callback);
    }

    public static void getBrandQrUrl(WdBean.DocsBean.DocBean docBean, ResultCallback callback) {
        saveQrContent(encodeQrValue(QrType.brandType, JsonUtil.toJSONString(docBean)), callback);
    }

    public static void getPatentQrUrl(WdBean.DocsBean.DocBean docBean, ResultCallback callback) {
        saveQrContent(encodeQrValue(QrType.patentType, JsonUtil.toJSONString(docBean)), callback);
    }
}
