/*
 * Submits a company-info update request and limits how often each user may submit it for one
 * company. A hash of uid, isAuto and oc_code keys one "seed:count;" entry in a single stored
 * string, and that string expires at the end of today. update() reads the string and finds the
 * entry's count. It uploads and stores count+1 while the count is below updateLimit, and otherwise
 * tells only manual callers that they already submitted. The static instance is shared, but the
 * per-call state lives only in the stored string.
 */
package app.helper;

import app.util2.ViewUtils2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.service.AppApi;

import app.model.PagedSearchRequest;

import app.json.DateUtils;
import app.json.Md5Utils;

import app.util3.StringUtils;
import app.util3.SpUtils;
import app.util3.ToastUtils;

public class CompanyInfoUpdater {
    public static CompanyInfoUpdater instance;
    public static String updateKey = "KEY_EIP_UPDATE";
    public static int updateLimit = 1;

    public static CompanyInfoUpdater getInstance() {
        if (instance == null) {
            synchronized (CompanyInfoUpdater.class) {
                if (instance == null) {
                    instance = new CompanyInfoUpdater();
                }
            }
        }
        return instance;

    }

    public void update(String oc_name, String oc_code, String oc_area, boolean isAuto) {

        // isAuto is part of the hash, so automatic and manual updates for the same company keep
        // separate counts.
        String md5Seed = Md5Utils.md5(UserSession.getUid() + isAuto + oc_code);//每家公司每天只提交updateLimit次
        String weekSign = SpUtils.getSpLimit(updateKey, "");

        // The pattern matches only one digit after the colon, so counts above 9 would not be read
        // back whole.
        Pattern pattern = Pattern.compile(md5Seed + ":[0-9]", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(weekSign);
        if (matcher.find()) {
            int count = 0;
            try {
                // If the digit fails to parse, the exception is swallowed and count stays 0, so
                // the upload proceeds.
                count = StringUtils.strToInt(matcher.group().split(":")[1]);
            } catch (Exception ignored) {

            }

            // With updateLimit 1, the first call finds count 0, uploads and saves 1; a second call
            // finds 1 and skips the upload.
            if (count < updateLimit) {
                uploadCompanyInfo(oc_name, oc_code, oc_area, isAuto);
                // The count is saved as soon as the request is sent, without waiting for the
                // server's reply.
                saveUpdateCount(weekSign, md5Seed, ++count);
            } else {
                if(!isAuto){
                    ToastUtils.shortToast(ViewUtils2.getContext(), "今天您已提交过更新请求");
                }
            }
        } else {
            uploadCompanyInfo(oc_name, oc_code, oc_area, isAuto);
            saveUpdateCount(weekSign, md5Seed, 1);
        }

    }

    /**
     * The server response is not inspected; the callback only shows a toast, and only for manual
     * updates.
     */
    private void uploadCompanyInfo(String oc_name, String oc_code, String oc_area, boolean isAuto) {
        PagedSearchRequest request = new PagedSearchRequest();
        request.oc_name = oc_name;
        request.oc_code = oc_code;
        request.oc_area = oc_area;

        AppApi.INSTANCE.UpdateCompanyInfo(request, t -> {
            if (!isAuto) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "数据更新完成，会在【我的消息】通知您噢~");
            }
        });
    }

    private void saveUpdateCount(String weekSign, String md5Seed, int count) {
        // An existing entry is rewritten in place. A new entry is prepended, so an empty string
        // with seed abc and count 1 becomes "abc:1;".
        weekSign = weekSign.contains(md5Seed) ?
                weekSign.replaceAll(md5Seed + ":[0-9];", md5Seed + ":" + count + ";") :
                (md5Seed + ":" + count + ";" + weekSign);
        // The end of today in epoch seconds becomes the storage limit, so every entry resets
        // together at day end.
        int seconds = (int) (DateUtils.getTodayEndTime() / 1000);
        SpUtils.putSpLimit(updateKey, weekSign, seconds);
    }


}
