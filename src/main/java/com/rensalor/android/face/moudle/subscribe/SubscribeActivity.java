/*
 * Shows the subscription screen: it logs where it was opened from, starts a long automatic scroll
 * of the vipList, and fills in plan prices once product details are available. The billing client
 * and the details list live in static fields of BillingManager, so every opening shares them; when
 * they are already loaded the prices appear at once, otherwise a query runs and its callbacks post
 * the outcome back to the UI thread. The two callbacks built in the constructor follow the same
 * pattern and are held in public fields.
 */
package com.rensalor.android.face.moudle.subscribe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import billing.BillingManager;
import billing.PurchasesListener;

import app.clicks.BaseSheetDialog;

import com.android.billingclient.api.SkuDetails;
import com.rensalor.android.face.R;
import com.rensalor.android.face.view.SubscribeRecyclerView;

import kotlin.Unit;

import databinding.SubscribeBinding;

import app.filter2.ItemSpacingDecoration;

import com.google.firebase.ktx.Firebase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import params.BundleFactory;

import runnables.LoadErrorRunnable;
import runnables.PurchaseMessageRunnable;

import app.subscribe.PlanClickListener;
import app.subscribe.ResultRunnable;
import app.subscribe.SubscribeClickListener;
import app.subscribe.VipImageAdapter;

import java.util.ArrayList;
import java.util.List;

public final class SubscribeActivity extends BaseSheetDialog {
    public static final int DEFAULT_VALUE = 0;
    public SubscribeBinding binding;
    /**
     * Both callbacks only forward to runOnUiThread, which runs the work at once on the main thread
     * and queues it otherwise, so any thread may invoke them.
     */
    public final Function0<Unit> retryCallback;
    public final Function1<String, Unit> messageCallback;
    /**
     * Starts as "" and onCreate swaps a missing extra for "", so it is never null and the
     * analytics suffix is always a string.
     */
    public String from;

    public SubscribeActivity() {
        new ArrayList<>();
        final class RetryCallback extends Lambda<Unit> implements Function0<Unit> {
            RetryCallback() {
                super(0);
            }

            @Override
            public Unit invoke() {
                runOnUiThread(new ResultRunnable(SubscribeActivity.this, 2));
                return Unit.INSTANCE;
            }
        }
        retryCallback = new RetryCallback();
        final class MessageCallback extends Lambda<Unit> implements Function1<String, Unit> {
            MessageCallback() {
                super(1);
            }

            @Override
            public Unit invoke(String s) {
                String message = s;

                // The message is passed on unchanged; the retry callback above instead posts
                // ResultRunnable with code 2.
                runOnUiThread(new PurchaseMessageRunnable(SubscribeActivity.this, message));
                return Unit.INSTANCE;
            }
        }
        messageCallback = new MessageCallback();
        from = "";
    }

    public static void start(Activity activity, String from) {
        Intent intent = new Intent(activity, SubscribeActivity.class);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SubscribeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        from = getIntent().getStringExtra("from");
        // A missing extra logs "show_" in the subscribeFrom event; an extra of "edit", for
        // example, would log "show_edit".
        if (from == null) {
            from="";
        }
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
                .logEvent("page", (Bundle) BundleFactory.create(13, null, "page", "Subscribe").bundle);
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
                .logEvent("subscribe", (Bundle) BundleFactory.create(13, null, "item_id", "show").bundle);
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
                .logEvent("subscribeFrom", (Bundle) BundleFactory.create(13, null, "subscribeFrom", "show_"+from).bundle);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new SubscribeClickListener(this, 0));
        binding.vipList.setAdapter(new VipImageAdapter());
        binding.vipList.setHasFixedSize(true);
        binding.vipList.addItemDecoration(new ItemSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.subscribe_icon_padding), 1));

        // Slowly scrolls the list across eleven screen widths
        SubscribeRecyclerView vipList = binding.vipList;
        // On a 1080-pixel-wide screen this is 11880 pixels over 70000 ms, about 170 pixels per
        // second.
        vipList.scroller.startScroll(vipList.getScrollX(), 0,
                vipList.getContext().getResources().getDisplayMetrics().widthPixels * 11, 0, 70000);

        //创建google计费客户端
        if (BillingManager.billingClient == null) {
            // Created only while the static field is empty, so later openings in the same process
            // reuse the first client.
            BillingManager.billingClient = new com.android.billingclient.api.b_2(null, true, this, PurchasesListener.INSTANCE);
        }
        //Billing可用执行showPrices，不可用执行load
        if (BillingManager.isReady && BillingManager.skuDetailsList != null) {
            showPrices();
        } else {
            loadProducts();
        }

        // The ids do not tell what the buttons do (their words do): btnTry buys year_1999, btnSubWeek
        // vip_week, btnToWeek vip_month; btnToMonth restores; btnSubMonth, btnToYear and btnSubYear
        // open the terms, the privacy policy and the subscription page.
        binding.btnTry.setOnClickListener(new PlanClickListener(this, 0));
        binding.btnToWeek.setOnClickListener(new SubscribeClickListener(this, 1));
        binding.btnSubWeek.setOnClickListener(new PlanClickListener(this, 1));
        binding.btnToMonth.setOnClickListener(new SubscribeClickListener(this, 2));
        binding.btnSubMonth.setOnClickListener(new PlanClickListener(this, 2));
        binding.btnToYear.setOnClickListener(new SubscribeClickListener(this, 3));
        binding.btnSubYear.setOnClickListener(new PlanClickListener(this, 3));
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    public final void loadProducts() {
        //显示加载
        binding.loading.setVisibility(View.VISIBLE);
        final class LoadedCallback extends Lambda<Unit> implements Function0<Unit> {
            LoadedCallback() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // The query may call back off the main thread, so both outcomes are posted to the
                // UI thread: success posts ResultRunnable with code 0, failure hands the message
                // to LoadErrorRunnable.
                runOnUiThread(new ResultRunnable(SubscribeActivity.this, 0));
                return Unit.INSTANCE;
            }
        }
        final class LoadFailedCallback extends Lambda<Unit> implements Function1<String, Unit> {
            LoadFailedCallback() {
                super(1);
            }

            @Override
            public Unit invoke(String s) {
                String message = s;

                runOnUiThread(new LoadErrorRunnable(message, SubscribeActivity.this));
                return Unit.INSTANCE;
            }
        }
        //加载skudetail
        BillingManager.INSTANCE.querySkuDetails(false, new LoadedCallback(), new LoadFailedCallback());
    }

    public final SubscribeBinding getBinding() {
        return binding;
    }

    /**
     * Requires BillingManager.skuDetailsList to be non-null, since it is cast and iterated
     * directly; onCreate calls this only after checking that. Each entry is matched by the string
     * i.b() returns against fixed strings and fills the matching text view, and entries matching
     * none are skipped.
     */
    public final void showPrices() {
        binding.buttonsLayout.setVisibility(View.VISIBLE);
        binding.btnLayout.setVisibility(View.VISIBLE);
        binding.freeTxt.setVisibility(View.VISIBLE);
        for (SkuDetails i : (List<SkuDetails>) BillingManager.skuDetailsList) {
            if (i.b().equals("year_1999")) {
                String price_year = String.format(getString(R.string.for_a_year), i.a());
                binding.price3Txt.setText(price_year);
                String format = getString(R.string.try_three_days);
                String price_year_with_try =
                        String.format(format, i.a());
                binding.tryTxt.setText("");
                //计算优惠
                float month_morth = (float) i.b.optLong("price_amount_micros") / 12 / 1000000;
                String price_month = String.format(getString(R.string.for_a_month_with_f), month_morth);
                String yearsave = price_month +
                        getString(R.string.save_than_year);
                binding.yearSaveTxt.setText(yearsave);
            } else if (i.b().equals("vip_month")) {
                String price_month = String.format(getString(R.string.for_a_month), i.a());
                binding.price6Txt.setText(price_month);
            } else if (i.b().equals("vip_week")) {
                String price_week = String.format(getString(R.string.for_a_week), i.a());
                binding.price7Txt.setText(price_week);
            } else if (i.b().equals("vip_199")) {

            }
        }
    }
}
