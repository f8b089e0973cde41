/*
 * Connects the ship certification screen's thirteen layout views to its fields and routes their
 * clicks to onViewClicked, then undoes all of it in unbind. The two-argument constructor looks up
 * each id in the source view, casts it to the field's type, keeps the View in a private field, and
 * attaches a click listener. unbind clears the activity's view fields and each stored listener. It
 * may run only once per instance.
 */
package com.callalia.yuandiyoupin.core.ui.me.certification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ShipCertificationActivity_ViewBinding implements Unbinder {
  /**
   * This field holds the activity between construction and unbind. Its null value afterwards is
   * what lets unbind detect a second call.
   */
  private ShipCertificationActivity target;

  private View view7f090216;

  private View view7f09055f;

  private View view7f090214;

  private View view7f09055d;

  private View view7f090215;

  private View view7f09055e;

  private View view7f09020e;

  private View view7f09055a;

  private View view7f09022c;

  private View view7f090561;

  private View view7f090234;

  private View view7f090563;

  private View view7f090587;

  public ShipCertificationActivity_ViewBinding(ShipCertificationActivity target) {
    // Using the window's decor view as the source lets every id in the activity's content layout
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public ShipCertificationActivity_ViewBinding(final ShipCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the source, and its message names both the
    // field and the click method that depend on it. castView then checks that the view is of the
    // field's declared type.
    view = Utils.findRequiredView(source, R.id.iv_id_just_img, "field 'ivIdJustImg' and method 'onViewClicked'");
    target.ivIdJustImg = Utils.castView(view, R.id.iv_id_just_img, "field 'ivIdJustImg'", ImageView.class);
    // The raw View is kept separately from the activity's field, so that unbind can still remove
    // its listener after the activity's field has been set to null.
    view7f090216 = view;
    // The debouncing listener filters out rapid repeat taps before it forwards the view to
    // onViewClicked. The activity's switch then tells the thirteen sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_id_just_img, "field 'tvSelIdJustImg' and method 'onViewClicked'");
    target.tvSelIdJustImg = Utils.castView(view, R.id.tv_sel_id_just_img, "field 'tvSelIdJustImg'", TextView.class);
    view7f09055f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_back_img, "field 'ivIdBackImg' and method 'onViewClicked'");
    target.ivIdBackImg = Utils.castView(view, R.id.iv_id_back_img, "field 'ivIdBackImg'", ImageView.class);
    view7f090214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_id_back_img, "field 'tvSelIdBackImg' and method 'onViewClicked'");
    target.tvSelIdBackImg = Utils.castView(view, R.id.tv_sel_id_back_img, "field 'tvSelIdBackImg'", TextView.class);
    view7f09055d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_hold_img, "field 'ivIdHoldImg' and method 'onViewClicked'");
    target.ivIdHoldImg = Utils.castView(view, R.id.iv_id_hold_img, "field 'ivIdHoldImg'", ImageView.class);
    view7f090215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_id_hold_img, "field 'tvSelIdHoldImg' and method 'onViewClicked'");
    target.tvSelIdHoldImg = Utils.castView(view, R.id.tv_sel_id_hold_img, "field 'tvSelIdHoldImg'", TextView.class);
    view7f09055e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drive_img, "field 'ivDriveImg' and method 'onViewClicked'");
    target.ivDriveImg = Utils.castView(view, R.id.iv_drive_img, "field 'ivDriveImg'", ImageView.class);
    view7f09020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_drive_img, "field 'tvSelDriveImg' and method 'onViewClicked'");
    target.tvSelDriveImg = Utils.castView(view, R.id.tv_sel_drive_img, "field 'tvSelDriveImg'", TextView.class);
    view7f09055a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sail_img, "field 'ivSailImg' and method 'onViewClicked'");
    target.ivSailImg = Utils.castView(view, R.id.iv_sail_img, "field 'ivSailImg'", ImageView.class);
    view7f09022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_sail_img, "field 'tvSelSailImg' and method 'onViewClicked'");
    target.tvSelSailImg = Utils.castView(view, R.id.tv_sel_sail_img, "field 'tvSelSailImg'", TextView.class);
    view7f090561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ship_img, "field 'ivShipImg' and method 'onViewClicked'");
    target.ivShipImg = Utils.castView(view, R.id.iv_ship_img, "field 'ivShipImg'", ImageView.class);
    view7f090234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_ship_img, "field 'tvSelShipImg' and method 'onViewClicked'");
    target.tvSelShipImg = Utils.castView(view, R.id.tv_sel_ship_img, "field 'tvSelShipImg'", TextView.class);
    view7f090563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is wired the same way as the photo slots and goes through the same
    // onViewClicked dispatcher.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f090587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShipCertificationActivity target = this.target;
    // A second call to unbind fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's view fields to null drops its references to the views, so they are no
    // longer reachable through the activity.
    target.ivIdJustImg = null;
    target.tvSelIdJustImg = null;
    target.ivIdBackImg = null;
    target.tvSelIdBackImg = null;
    target.ivIdHoldImg = null;
    target.tvSelIdHoldImg = null;
    target.ivDriveImg = null;
    target.tvSelDriveImg = null;
    target.ivSailImg = null;
    target.tvSelSailImg = null;
    target.ivShipImg = null;
    target.tvSelShipImg = null;
    target.tvSubmit = null;

    // Each listener captures target. Removing the listeners means the views no longer reach the
    // activity through them, and setting the stored fields to null releases the views from this
    // object as well.
    view7f090216.setOnClickListener(null);
    view7f090216 = null;
    view7f09055f.setOnClickListener(null);
    view7f09055f = null;
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
    view7f09055d.setOnClickListener(null);
    view7f09055d = null;
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
    view7f09055e.setOnClickListener(null);
    view7f09055e = null;
    view7f09020e.setOnClickListener(null);
    view7f09020e = null;
    view7f09055a.setOnClickListener(null);
    view7f09055a = null;
    view7f09022c.setOnClickListener(null);
    view7f09022c = null;
    view7f090561.setOnClickListener(null);
    view7f090561 = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
    view7f090563.setOnClickListener(null);
    view7f090563 = null;
    view7f090587.setOnClickListener(null);
    view7f090587 = null;
  }
}
