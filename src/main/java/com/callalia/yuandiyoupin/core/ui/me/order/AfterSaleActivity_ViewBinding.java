/*
 * The constructor fills the activity's eleven view fields from a root view and attaches debounced
 * click listeners. unbind() nulls those fields, removes every listener and drops every saved view,
 * and throws if it is called twice. tv_submit is the only view that is both a field and a click
 * target; the other four click views are kept only in this class.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

/**
 * Binds AfterSaleActivity's views and sends clicks on iv_copy_type, iv_copy_cause, iv_num_add,
 * iv_num_end and tv_submit to onViewClicked(View).
 */
public class AfterSaleActivity_ViewBinding implements Unbinder {
  private AfterSaleActivity target;
  /**
   * These five references exist only so that unbind() can detach their listeners; none of them
   * except tv_submit is stored on the activity.
   */
  private View tvSubmitView;
  private View ivCopyTypeView;
  private View ivCopyCauseView;
  private View ivNumAddView;
  private View ivNumEndView;

  public AfterSaleActivity_ViewBinding(AfterSaleActivity target) {
    // With the decor view as root, each id is searched for across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleActivity_ViewBinding(final AfterSaleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or of the wrong type, so removing one of
    // these ids from the layout breaks binding immediately.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.payNum = Utils.findRequiredViewAsType(source, R.id.pay_num, "field 'payNum'", TextView.class);
    target.tvCopyType = Utils.findRequiredViewAsType(source, R.id.tv_copy_type, "field 'tvCopyType'", TextView.class);
    target.tvCopyCause = Utils.findRequiredViewAsType(source, R.id.tv_copy_cause, "field 'tvCopyCause'", TextView.class);
    target.tvCzNum = Utils.findRequiredViewAsType(source, R.id.tv_cz_num, "field 'tvCzNum'", TextView.class);
    target.etSuggest = Utils.findRequiredViewAsType(source, R.id.et_suggest, "field 'etSuggest'", EditText.class);
    target.listImg = Utils.findRequiredViewAsType(source, R.id.list_img, "field 'listImg'", RecyclerView.class);
    // The error text names both field and method, because tv_submit is used as both.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // Debouncing drops a click that follows another too closely, so a quick double tap on submit
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTextNum is bound after the submit listener is set; the order makes no difference, because
    // all the lookups share the same root.
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    // The error text names only the method, because iv_copy_type, like the three views after it,
    // has no activity field.
    view = Utils.findRequiredView(source, R.id.iv_copy_type, "method 'onViewClicked'");
    ivCopyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy_cause, "method 'onViewClicked'");
    ivCopyCauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_num_add and iv_num_end go to the same handler as submit, which has to tell them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.iv_num_add, "method 'onViewClicked'");
    ivNumAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_num_end, "method 'onViewClicked'");
    ivNumEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind() into the exception above instead of a second
    // pass.
    this.target = null;

    // Nulls all eleven activity fields set in the constructor, including tvSubmit, whose listener
    // is removed separately below.
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.payNum = null;
    target.tvCopyType = null;
    target.tvCopyCause = null;
    target.tvCzNum = null;
    target.etSuggest = null;
    target.listImg = null;
    target.tvSubmit = null;
    target.tvTextNum = null;

    // Each listener is removed before its view reference is dropped, so the view stops holding a
    // listener that refers to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivCopyTypeView.setOnClickListener(null);
    ivCopyTypeView = null;
    ivCopyCauseView.setOnClickListener(null);
    ivCopyCauseView = null;
    ivNumAddView.setOnClickListener(null);
    ivNumAddView = null;
    ivNumEndView.setOnClickListener(null);
    ivNumEndView = null;
  }
}
