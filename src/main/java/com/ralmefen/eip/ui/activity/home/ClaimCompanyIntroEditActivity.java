/*
 * Screen for editing a company introduction: it gets the text from the "intro" extra, caps it at
 * 500 characters with a live count, and on finish returns the trimmed text under "intro" with
 * RESULT_OK. Back closes the keyboard and finishes without setting a result.
 */
package com.ralmefen.eip.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import com.ralmefen.eip.app.base.BaseActivity;
import com.ralmefen.eip.databinding.ActivityClaimCompanyIntroEditBinding;

import app.util2.ViewUtils2;
import net.jalvovia.SimpleTextWatcher;

/*
 * 企业简介编辑
 * */
public class ClaimCompanyIntroEditActivity extends BaseActivity {
    private static final int MAX_LENGTH = 500;
    private ActivityClaimCompanyIntroEditBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClaimCompanyIntroEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtTitle.setText("企业简介");
        // Set before setText, so an incoming intro over 500 characters is cut to 500 when shown.
        binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // Added before setText so the initial text already updates the count, e.g. a 120-character
        // intro shows "120/500".
        binding.etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.tvCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        CharSequence intro = getIntent().getCharSequenceExtra("intro");
        binding.etContent.setText(intro == null ? "" : intro);
        binding.etContent.setSelection(binding.etContent.length());
        binding.ivBack.setOnClickListener(v -> {
            ViewUtils2.closeKeybord(this);
            finish();
        });
        binding.tvFinish.setOnClickListener(this::onFinishClick);
    }

    private void onFinishClick(View v) {
        ViewUtils2.closeKeybord(this);
        Intent data = new Intent();
        // Trimmed, so leading or trailing spaces counted on screen are left out of the result.
        data.putExtra("intro", binding.etContent.getText().toString().trim());
        setResult(RESULT_OK, data);
        finish();
    }
}
