/*
 * Lists an organization's annual reports, as AnnualReportList entries fetched from
 * ApiUrls.BROWSELOG_NB_LIST, using the organization fields that onCreate restores from the
 * arguments. Replies fill mList page by page. Tapping a year records it on the DetailSuss and
 * opens a detail page through PageRouter. The fragment also opts into long screenshots, but
 * onLongScreen acts only while Info_detail_Activity is in front with its "企业年报" tab selected.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.activity.eipinfo.Info_detail_Activity
import com.ralmefen.eip.ui.adapter.eipinfo.InfoNbAdapter
import com.umeng.analytics.MobclickAgent
import app.core.AppManager
import app.helper.CommonUtil
import app.helper.PageRouter
import app.json.JsonUtil
import app.model.AnnualReportList
import app.util2.ApiUrls
import app.util2.ViewUtils2

class InfoNbFragment : BaseWdFragment() {
    override fun setInputType(): String = ""
    override fun setRequestUrl(): String? = ApiUrls.BROWSELOG_NB_LIST
    override val isLongScreenByChildren: Boolean get() =true

    override fun onCreate(savedInstanceState: Bundle?) {

        if(arguments!=null){
            ocname=arguments!!.getString("ocname")
            occode=arguments!!.getString("occode")
            ocarea=arguments!!.getString("ocarea")
            detailsuss=arguments!!.getSerializable("detailsuss") as? DetailSuss
          }
        super.onCreate(savedInstanceState)
    }

    override fun onLongScreen() {
      // With no current activity, no long screenshot is taken.
      if(AppManager.getAppManager().currentActivity == null){
          return
      }
        // A long screenshot is taken only when the current screen is Info_detail_Activity
        // showing the "企业年报" tab.
        if(AppManager.getAppManager().currentActivity is Info_detail_Activity){
           // fragmentName on the current activity identifies the tab being shown, and an empty or
           // different name leaves doLongScreen uncalled.
           var  mCurrentTag =(AppManager.getAppManager().currentActivity as? Info_detail_Activity)?.fragmentName
            if(!TextUtils.isEmpty(mCurrentTag)){
                if("企业年报"==mCurrentTag){
                    doLongScreen()
                }

            }
        }


    }

    override fun initAdapter(): BaseQuickAdapter<*, *> = InfoNbAdapter(R.layout.searchs_item, mList as? MutableList<AnnualReportList.AnnualReportEntry>, mInputType)

    /**
     * A null reply or a null annual_list returns early without touching mList or mPageNum. Page 1
     * clears the list first and later pages append, so 4 entries on page 1 and then 3 on page 2
     * give 7 rows. An empty but non-null list still advances mPageNum.
     */
    override fun onRequestSucceed(json: String?) {
        val bean = JsonUtil.parseObject(json, AnnualReportList::class.java)
        if (bean == null || null == (bean?.annual_list)) return
        if (mPageNum == 1) {
            mList.clear()
        }
        mList.addAll(bean.annual_list)
        CommonUtil.notifyAdapter(mAllAdapter, mList, bean.annual_list, mPageNum)
        mPageNum++
    }

    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = mList[position] as? AnnualReportList.AnnualReportEntry
        // Both the tapped entry and detailsuss must be present. The entry's year is written into
        // detailsuss.localNbYear before the object goes to the detail page, and the page title is
        // that year followed by "年度".
        if(null != item && null!=detailsuss){
            detailsuss?.localNbYear=item!!.year
            PageRouter.toEipInfoDetailsPager(28, "${item!!.year}年度", ocname , occode, ocarea ,detailsuss)
            MobclickAgent.onEvent(ViewUtils2.getContext(),"ID_Click_QyInfoDes_QyNb_Item")
        }
    }

    override fun setRefreshViewEnabled(): Boolean = true

    override fun setAdapterLoadMoreEnable(): Boolean = false

    companion object {
        fun newInstance(ocname: String?, occode:String?,ocarea:String?,detailsuss: DetailSuss?): InfoNbFragment {
            val args = Bundle()
            args.putString("ocname",ocname)
            args.putString("occode",occode)
            args.putString("ocarea",ocarea)
            args.putSerializable("detailsuss",detailsuss)
            val fragment = InfoNbFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
