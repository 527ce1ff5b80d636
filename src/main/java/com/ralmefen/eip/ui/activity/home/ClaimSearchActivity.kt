/*
 * Lets the user type a company name, sends each non-empty trimmed entry to the claim-matching
 * endpoint as a POST, and lists the matches. A tap on a row returns that row to the caller as the
 * activity result. The text watcher drives search. The search success callback refills the items
 * list that the adapter was built on, and notifyDataSetChanged makes the new rows show. pick
 * stores the item under the CLAIM_ITEM_BEAN name before finishing.
 */
package com.ralmefen.eip.ui.activity.home

import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.json.JsonUtil
import app.model.KeywordParams
import app.util2.ApiUrls
import app.util2.ViewUtils2
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.config.IntentConfig
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.eipinfo.ClaimBean
import com.ralmefen.eip.databinding.ActivityClaimSearchBinding
import com.ralmefen.eip.ui.adapter.home.ClaimSearchAdapter2
import net.jalvovia.JsonCallback
import net.jalvovia.SimpleTextWatcher

/**
 * Finds the company to claim by name and hands the chosen one back to NewClaimActivity.
 */
class ClaimSearchActivity : BaseClickActivity() {
    /**
     * The adapter holds this same list object. It is cleared and refilled in place, never
     * replaced, so the adapter and the click handler index the same rows.
     */
    private val items = ArrayList<ClaimBean.SearchItem>()
    private lateinit var binding: ActivityClaimSearchBinding

    override fun initView() {
        super.initView()
        binding = ActivityClaimSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = ClaimSearchAdapter2(R.layout.item_claim_search, items).apply {
            setOnItemClickListener { _, _, position -> pick(items[position]) }
        }
        binding.search.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) = search(s.toString().trim())
        })
    }

    private fun search(keyword: String) {
        // A box that is empty or holds only spaces sends no request, and the previous results stay
        // on screen.
        if (keyword.isEmpty()) return
        binding.progressBar.visibility = View.VISIBLE
        RxHttp.req(ViewUtils2.getContext(), KeywordParams(keyword), ApiUrls.MATCH_CLAIM, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onFinished() {
                super.onFinished()
                binding.progressBar.visibility = View.GONE
            }

            override fun onSucceed(json: String) {
                super.onSucceed(json)
                // A reply that cannot be parsed returns here and keeps the old list. A reply
                // without oc_list clears the list, leaving it empty.
                val result = JsonUtil.parseObject(json, ClaimBean.ClaimSearchResult::class.java) ?: return
                items.clear()
                result.oc_list?.let { items.addAll(it) }
                binding.recycler.adapter?.notifyDataSetChanged()
            }
        })
    }

    private fun pick(item: ClaimBean.SearchItem) {
        setResult(RESULT_OK, Intent().putExtra(IntentConfig.ResutTitle.CLAIM_ITEM_BEAN.name, item))
        finish()
    }
}
