/*
 * Shows the details of one order fetched using the buy_gid extra. For unpaid orders it offers a
 * button that opens the returned payment URL. onCreate finds the views and starts the GET request,
 * then fills in the order number, content and price when the response arrives. The button does
 * nothing until order is set from that response, and a failed request closes the screen.
 */
package com.ralmefen.eip.ui.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseActivity;
import com.ralmefen.eip.app.util.RxHttp;

import app.util2.ReportUrls;

import app.model.PayOrderResponse;

import app.json.JsonUtil;

import net.jalvovia.BaseCallback;

public class UnorderActivity extends BaseActivity {

    /**
     * Null until the detail response is parsed; the pay button checks it before use.
     */
    private PayOrderResponse order;
    private TextView unorderNumView;
    private TextView orderContentView;
    /**
     * Taken from the buy_type extra, defaulting to true. Only false makes the pay button visible.
     */
    private boolean buyType;
    private TextView orderPriceView;
    private Button postButton;
    private TextView orderPriceYsView;

    private void closeOnBack(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unorder);
        title();
        unorderNumView = this.findViewById(R.id.unorder_num);
        orderContentView = this.findViewById(R.id.orderContent);
        orderPriceView = this.findViewById(R.id.orderPrice);
        orderPriceYsView = this.findViewById(R.id.orderPrice_ys);
        postButton = this.findViewById(R.id.order_post);
        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the payment URL to ChatOnlineActivity under the "url" key, then closes
                // this screen.
                if (order != null) {
                    Intent intent = new Intent();
                    intent.putExtra("url", order.payUrl);
                    intent.setClass(UnorderActivity.this, ChatOnlineActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        String buy_gid = getIntent().getStringExtra("buy_gid");
        buyType = getIntent().getBooleanExtra("buy_type", true);
        // Without an id no request is made, and the fields keep their layout defaults.
        if (!TextUtils.isEmpty(buy_gid)) {
            RxHttp.<String>reqNor(this, null, ReportUrls.getReportDetailUrl(buy_gid), RxHttp.HttpMethod.GET, new BaseCallback<String>(false,true) {
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    super.onError(ex, isOnCallback);
                    finish();
                }

                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);
                    // The nested order in the parsed response supplies the three displayed values.
                    order = JsonUtil.parseObject(result, PayOrderResponse.class);
                    unorderNumView.setText("订单号：" + order.order.orderId);
                    orderContentView.setText("订单内容：" + order.order.orderContent);
                    orderPriceView.setText("¥ " + order.order.orderPrice);
                    // An unpaid purchase (buy_type false) shows the pay button; otherwise the
                    // secondary price line is set to the paid text.
                    if (!buyType) {
                        postButton.setVisibility(View.VISIBLE);
                    } else {
                        orderPriceYsView.setText("已支付");
                    }
                }
            });
        }
    }

    /**
     * Sets the title text and makes the back button finish the activity through closeOnBack.
     */
    public void title() {
        TextView toptitle = (TextView) findViewById(R.id.txt_title);
        toptitle.setText("订单详情");

        ImageButton back = (ImageButton) findViewById(R.id.imgbtn_left_back);
        back.setOnClickListener(view -> closeOnBack(view)
        );

    }
}
