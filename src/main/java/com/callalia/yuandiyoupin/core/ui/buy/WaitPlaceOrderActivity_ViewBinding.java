/*
 * Binds a WaitPlaceOrderActivity to its layout. The constructor looks up each required view by id
 * and stores it in a field of the activity, cast to TextView, CardView, LinearLayout or
 * RecyclerView. Clicks on ten of those views go through debouncing listeners to the activity's
 * single onViewClicked method. The views that carry a listener are also kept in fields of this
 * class, so unbind can detach those listeners later. unbind clears the activity's view fields and
 * every listener; it works once, and a second call throws.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class WaitPlaceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds it null and throws, which is how a repeated
   * call is detected.
   */
  private WaitPlaceOrderActivity target;

  /**
   * Each of these ...View fields holds the raw view a click listener was set on, kept only so
   * unbind can remove that listener. tvSubmit, llThr, llTime and llPsTime have no field on the
   * activity, so this class is the only place they are held.
   */
  private View tvDeliveryView;

  private View tvSameCityView;

  private View tvPickupView;

  private View cvDeliveryView;

  private View llZitiContentView;

  private View tvZitiMsgView;

  private View tvSubmitView;

  private View llThrView;

  private View llTimeView;

  private View llPsTimeView;

  /**
   * Binds against the window's decor view, so each id is searched across the whole activity
   * window. Call it only after the content view is set, or the first required lookup throws.
   */
  public WaitPlaceOrderActivity_ViewBinding(WaitPlaceOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing under source, and the string argument names
   * the field or method in that error. Fields assigned before the failing lookup stay set on the
   * activity.
   */
  public WaitPlaceOrderActivity_ViewBinding(final WaitPlaceOrderActivity target, View source) {
    this.target = target;

    // view is reused for every clickable lookup. Each such view is found once, cast into the
    // activity field, remembered for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'onViewClicked'");
    target.tvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    tvDeliveryView = view;
    // All ten listeners call the same onViewClicked, so the activity must tell sources apart by
    // the view passed in, such as by its id. DebouncingOnClickListener filters rapid repeated
    // clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_same_city, "field 'tvSameCity' and method 'onViewClicked'");
    target.tvSameCity = Utils.castView(view, R.id.tv_same_city, "field 'tvSameCity'", TextView.class);
    tvSameCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pickup, "field 'tvPickup' and method 'onViewClicked'");
    target.tvPickup = Utils.castView(view, R.id.tv_pickup, "field 'tvPickup'", TextView.class);
    tvPickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_delivery, "field 'cvDelivery' and method 'onViewClicked'");
    target.cvDelivery = Utils.castView(view, R.id.cv_delivery, "field 'cvDelivery'", CardView.class);
    cvDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound without listeners; findRequiredViewAsType does the lookup and
    // the cast in one step.
    target.cvSameCity = Utils.findRequiredViewAsType(source, R.id.cv_same_city, "field 'cvSameCity'", CardView.class);
    target.cvPickup = Utils.findRequiredViewAsType(source, R.id.cv_pickup, "field 'cvPickup'", CardView.class);
    target.tvAddressOnDelivery = Utils.findRequiredViewAsType(source, R.id.tv_address_on_delivery, "field 'tvAddressOnDelivery'", TextView.class);
    target.llAddressDelivery = Utils.findRequiredViewAsType(source, R.id.ll_address_delivery, "field 'llAddressDelivery'", LinearLayout.class);
    target.tvAddressDelivery = Utils.findRequiredViewAsType(source, R.id.tv_address_delivery, "field 'tvAddressDelivery'", TextView.class);
    target.tvNameDelivery = Utils.findRequiredViewAsType(source, R.id.tv_name_delivery, "field 'tvNameDelivery'", TextView.class);
    target.tvPhoneDelivery = Utils.findRequiredViewAsType(source, R.id.tv_phone_delivery, "field 'tvPhoneDelivery'", TextView.class);
    target.tvAddressSameCity = Utils.findRequiredViewAsType(source, R.id.tv_address_same_city, "field 'tvAddressSameCity'", TextView.class);
    target.tvNameSameCity = Utils.findRequiredViewAsType(source, R.id.tv_name_same_city, "field 'tvNameSameCity'", TextView.class);
    target.tvPhoneSameCity = Utils.findRequiredViewAsType(source, R.id.tv_phone_same_city, "field 'tvPhoneSameCity'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvYhqName = Utils.findRequiredViewAsType(source, R.id.tv_yhq_name, "field 'tvYhqName'", TextView.class);
    target.listOrder = Utils.findRequiredViewAsType(source, R.id.list_order, "field 'listOrder'", RecyclerView.class);
    target.tvManjianName = Utils.findRequiredViewAsType(source, R.id.tv_manjian_name, "field 'tvManjianName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.lyYhq = Utils.findRequiredViewAsType(source, R.id.ly_yhq, "field 'lyYhq'", LinearLayout.class);
    target.tvThrMsg = Utils.findRequiredViewAsType(source, R.id.tv_thr_msg, "field 'tvThrMsg'", TextView.class);
    target.llThrContent = Utils.findRequiredViewAsType(source, R.id.ll_thr_content, "field 'llThrContent'", LinearLayout.class);
    target.tvThrName = Utils.findRequiredViewAsType(source, R.id.tv_thr_name, "field 'tvThrName'", TextView.class);
    target.tvThrPhone = Utils.findRequiredViewAsType(source, R.id.tv_thr_phone, "field 'tvThrPhone'", TextView.class);
    // llZitiContent and tvZitiMsg are both activity fields and click sources, so they take the
    // find-then-cast path like the first four views.
    view = Utils.findRequiredView(source, R.id.ll_ziti_content, "field 'llZitiContent' and method 'onViewClicked'");
    target.llZitiContent = Utils.castView(view, R.id.ll_ziti_content, "field 'llZitiContent'", LinearLayout.class);
    llZitiContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ziti_msg, "field 'tvZitiMsg' and method 'onViewClicked'");
    target.tvZitiMsg = Utils.castView(view, R.id.tv_ziti_msg, "field 'tvZitiMsg'", TextView.class);
    tvZitiMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZitiName = Utils.findRequiredViewAsType(source, R.id.tv_ziti_name, "field 'tvZitiName'", TextView.class);
    target.tvZitiAddress = Utils.findRequiredViewAsType(source, R.id.tv_ziti_address, "field 'tvZitiAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPsTime = Utils.findRequiredViewAsType(source, R.id.tv_ps_time, "field 'tvPsTime'", TextView.class);
    target.llZiti = Utils.findRequiredViewAsType(source, R.id.ll_ziti, "field 'llZiti'", LinearLayout.class);
    target.lyMj = Utils.findRequiredViewAsType(source, R.id.ly_mj, "field 'lyMj'", LinearLayout.class);
    // These last four views take clicks only. The message names just the method because no
    // activity field receives them.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_thr, "method 'onViewClicked'");
    llThrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ps_time, "method 'onViewClicked'");
    llPsTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local before the field is cleared. The rest of the method can still
    // reach the activity, while any later call sees null and throws.
    WaitPlaceOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these view fields gets null, so the activity must
    // not touch them once unbind has run.
    target.tvDelivery = null;
    target.tvSameCity = null;
    target.tvPickup = null;
    target.cvDelivery = null;
    target.cvSameCity = null;
    target.cvPickup = null;
    target.tvAddressOnDelivery = null;
    target.llAddressDelivery = null;
    target.tvAddressDelivery = null;
    target.tvNameDelivery = null;
    target.tvPhoneDelivery = null;
    target.tvAddressSameCity = null;
    target.tvNameSameCity = null;
    target.tvPhoneSameCity = null;
    target.tvYunfei = null;
    target.tvYhqName = null;
    target.listOrder = null;
    target.tvManjianName = null;
    target.tvMoney = null;
    target.lyYhq = null;
    target.tvThrMsg = null;
    target.llThrContent = null;
    target.tvThrName = null;
    target.tvThrPhone = null;
    target.llZitiContent = null;
    target.tvZitiMsg = null;
    target.tvZitiName = null;
    target.tvZitiAddress = null;
    target.tvTime = null;
    target.tvPsTime = null;
    target.llZiti = null;
    target.lyMj = null;

    // Each anonymous listener holds the activity through the captured target, so the listeners are
    // removed from the remembered views before the references are dropped.
    tvDeliveryView.setOnClickListener(null);
    tvDeliveryView = null;
    tvSameCityView.setOnClickListener(null);
    tvSameCityView = null;
    tvPickupView.setOnClickListener(null);
    tvPickupView = null;
    cvDeliveryView.setOnClickListener(null);
    cvDeliveryView = null;
    llZitiContentView.setOnClickListener(null);
    llZitiContentView = null;
    tvZitiMsgView.setOnClickListener(null);
    tvZitiMsgView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llThrView.setOnClickListener(null);
    llThrView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llPsTimeView.setOnClickListener(null);
    llPsTimeView = null;
  }
}
