/*
 * Holds the prompt texts, aspect ratios and shared mutable state for the activity-publishing
 * screens, along with small helpers. currDetailBean and richText live in this singleton, so any
 * screen can read what another wrote. richText stays until cleanTemp is called. The helpers wrap
 * HTML for a WebView, look up a category label and gate editing by Android version.
 */
package app.helper

import android.os.Build
import android.webkit.WebView
import com.ralmefen.eip.data.bean.HdbItemBean

object EipConstants {
    /**
     * Android 9 (API 28) is the lowest version supportedSystemVersion accepts.
     */
    val MIN_SUPPORTED_VERSION_CODES = Build.VERSION_CODES.P
    val DIALOG_TIP_UN_SUPPORTED = "当前系统版本过低，不支持活动内容编辑，请在电脑端发布或编辑活动内容。"

    val DIALOG_TIP_POST_SUCCESS = "您的活动已经提交成功。预计 1-2天内审核通过。审核通过后当前活动即在企业播->活动播栏目展示。"

    val DIALOG_TIP_DELETE = "确定删除当前活动？删除后数据将无法还原。建议先备份数据后慎重删除。"

    val DIALOG_TIP_LEAVE_SAVA = "您创建的活动尚未发布，退出将放弃发布，确定退出？"

    val DIALOG_TIP_LEAVE_EDIT = "您的修改尚未保存，退出将放弃修改，确定退出？"

    val DIALOG_TIP_REVIEWING = "您发布的活动正在审核，预计 1-2天内审核后通过。审核通过可查看活动播详情。"

    val DIALOG_TIP_REJECT = "您发布的活动播被驳回，请修改活动内容后重新提交。"

    var RICH_TXT_EDIT_TITLE = "活动详细内容"
    /**
     * This is shared across screens and starts as null, so readers must handle the case where no
     * screen has set it yet.
     */
    var currDetailBean: HdbItemBean? = null


    var PICTURE_ASPECT_RATIO = 1.67  //图集尺寸

    var ITEM_ASPECT_RATIO = 0.88  //列表图片尺寸

    var richText: String? = null//保存已设置的富文本格式
    /**
     * A null WebView is ignored. The content is loaded with about:blank as its base URL, so
     * relative links and images inside it have no host to resolve against.
     */
    fun loadWebViewWithText(content_webview: WebView?, htmlstring: String?) {
        if (content_webview != null) {
            content_webview.loadDataWithBaseURL("about:blank",appendHtmlString(htmlstring),"text/html", "utf-8", null)
        }
    }


    /**
     * Null content gives an empty body. The styles cap the width of images, paragraphs and divs at
     * 100%, so content is scaled to the view width instead of overflowing.
     */
    fun appendHtmlString(htmlContent: String?): String {
        return """
        <html>
          <head>
            <title></title>
            <style>
              body {
                padding-left: 0px;
                padding-right: 0px;
              }
              img {
                max-width: 100%;
                height: auto;
              }
              p {
                max-width: 100%;
                height: auto;
              }
              div {
                max-width: 100%;
                height: auto;
             }
            </style>
          </head>
          <body>
            ${htmlContent ?: ""}
          </body>
        </html>
        """
    }

    fun cleanTemp() {
        richText = null
    }
    fun getRichTextEditUrl(): String = "https://app.example/utility/editor/"
    /**
     * Returns the label of the first dicCate entry whose value equals s_class. Returns "" when the
     * item or dicCate is null or no entry matches.
     */
    fun getHyName(item: HdbItemBean?): String {
        return item?.dicCate?.firstOrNull { it.value == item.s_class }?.label ?: ""
    }
    fun supportedSystemVersion(): Boolean {
        return Build.VERSION.SDK_INT >= MIN_SUPPORTED_VERSION_CODES
    }

}
