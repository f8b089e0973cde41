package com.callalia.yuandiyoupin.core.ui.me.certification;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class GoodsCertificationActivity_ViewBinding implements Unbinder {
  private GoodsCertificationActivity target;
  private View viewa;

  private View viewb;

  private View viewc;

  private View viewd;

  private View viewe;

  private View viewf;

  private View viewg;

  public GoodsCertificationActivity_ViewBinding(GoodsCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsCertificationActivity_ViewBinding(final GoodsCertificationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_id_just_img, "field 'ivIdJustImg' and method 'onViewClicked'");
    target.ivIdJustImg = Utils.castView(view, R.id.iv_id_just_img, "field 'ivIdJustImg'", ImageView.class);
    viewa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_id_just_img, "method 'onViewClicked'");
    viewb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_back_img, "field 'ivIdBackImg' and method 'onViewClicked'");
    target.ivIdBackImg = Utils.castView(view, R.id.iv_id_back_img, "field 'ivIdBackImg'", ImageView.class);
    viewc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_id_back_img, "method 'onViewClicked'");
    viewd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_hold_img, "field 'ivIdHoldImg' and method 'onViewClicked'");
    target.ivIdHoldImg = Utils.castView(view, R.id.iv_id_hold_img, "field 'ivIdHoldImg'", ImageView.class);
    viewe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_id_hold_img, "method 'onViewClicked'");
    viewf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdJustImg = null;
    target.ivIdBackImg = null;
    target.ivIdHoldImg = null;

    viewa.setOnClickListener(null);
    viewa = null;
    viewb.setOnClickListener(null);
    viewb = null;
    viewc.setOnClickListener(null);
    viewc = null;
    viewd.setOnClickListener(null);
    viewd = null;
    viewe.setOnClickListener(null);
    viewe = null;
    viewf.setOnClickListener(null);
    viewf = null;
    viewg.setOnClickListener(null);
    viewg = null;
  }
}
