/*
 * Connects the views of a ShipAddActivity screen to its fields and wires eight of them to its
 * onViewClicked method, then undoes both in unbind. The constructors look each view up once, by
 * id, under a source view. The eight clickable views are also kept in private fields here so that
 * unbind can take their listeners off later. A binding serves one activity and is meant to be
 * unbound once; after that the activity can no longer reach its views through those fields.
 */
package com.callalia.yuandiyoupin.core.ui.me.ship;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ShipAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * undone.
   */
  private ShipAddActivity target;

  /**
   * Kept only so unbind can remove the click listener from ivIdJustImg; the seven view fields
   * below do the same for the other clickable views.
   */
  private View view2131296881;

  private View view2131296921;

  private View view2131296875;

  private View view2131296926;

  private View view2131296883;

  private View view2131296928;

  private View view2131297071;

  private View view2131296338;

  /**
   * Searches from the window's decor view, so this only works after the activity's content view
   * has been set.
   */
  public ShipAddActivity_ViewBinding(ShipAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup must find a view with that id under source, and the cast must match the field's
   * type, or the library throws at once with the quoted field text in its message. A layout change
   * that drops or retypes one of these ids therefore fails here rather than later, when the field
   * is first used.
   */
  public ShipAddActivity_ViewBinding(final ShipAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_id_just_img, "field 'ivIdJustImg' and method 'onViewClicked'");
    target.ivIdJustImg = Utils.castView(view, R.id.iv_id_just_img, "field 'ivIdJustImg'", ImageView.class);
    view2131296881 = view;
    // All eight listeners forward to the same target.onViewClicked, which has to tell the views
    // apart by id. The debouncing base class drops taps that come right after one it has just
    // passed on, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_id_just_img, "field 'tvSelIdJustImg' and method 'onViewClicked'");
    target.tvSelIdJustImg = Utils.castView(view, R.id.tv_sel_id_just_img, "field 'tvSelIdJustImg'", TextView.class);
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_back_img, "field 'ivIdBackImg' and method 'onViewClicked'");
    target.ivIdBackImg = Utils.castView(view, R.id.iv_id_back_img, "field 'ivIdBackImg'", ImageView.class);
    view2131296875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_id_back_img, "field 'tvSelIdBackImg' and method 'onViewClicked'");
    target.tvSelIdBackImg = Utils.castView(view, R.id.tv_sel_id_back_img, "field 'tvSelIdBackImg'", TextView.class);
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ship_img, "field 'ivShipImg' and method 'onViewClicked'");
    target.ivShipImg = Utils.castView(view, R.id.iv_ship_img, "field 'ivShipImg'", ImageView.class);
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_ship_img, "field 'tvSelShipImg' and method 'onViewClicked'");
    target.tvSelShipImg = Utils.castView(view, R.id.tv_sel_ship_img, "field 'tvSelShipImg'", TextView.class);
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ship, "field 'rlShip' and method 'onViewClicked'");
    target.rlShip = Utils.castView(view, R.id.rl_ship, "field 'rlShip'", RelativeLayout.class);
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The twelve views from here to etNote take no clicks, so they are only looked up and cast,
    // with no view field kept for them in this class.
    target.listUpload = Utils.findRequiredViewAsType(source, R.id.list_upload, "field 'listUpload'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etLength = Utils.findRequiredViewAsType(source, R.id.et_length, "field 'etLength'", EditText.class);
    target.etWidth = Utils.findRequiredViewAsType(source, R.id.et_width, "field 'etWidth'", EditText.class);
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etPower = Utils.findRequiredViewAsType(source, R.id.et_power, "field 'etPower'", EditText.class);
    target.etYears = Utils.findRequiredViewAsType(source, R.id.et_years, "field 'etYears'", EditText.class);
    target.etPlace = Utils.findRequiredViewAsType(source, R.id.et_place, "field 'etPlace'", EditText.class);
    target.listExtras = Utils.findRequiredViewAsType(source, R.id.list_extras, "field 'listExtras'", RecyclerView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    // btnSubmit is bound as a TextView, so the view in the layout may be any TextView subclass, a
    // button included.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before anything else makes a second call throw instead of running on fields
    // that are already null.
    ShipAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdJustImg = null;
    target.tvSelIdJustImg = null;
    target.ivIdBackImg = null;
    target.tvSelIdBackImg = null;
    target.ivShipImg = null;
    target.tvSelShipImg = null;
    target.rlShip = null;
    target.listUpload = null;
    target.etName = null;
    target.etLength = null;
    target.etWidth = null;
    target.etHeight = null;
    target.etUnit = null;
    target.etPrice = null;
    target.etPower = null;
    target.etYears = null;
    target.etPlace = null;
    target.listExtras = null;
    target.etNote = null;
    target.btnSubmit = null;

    // Each listener holds the activity, so it is removed from every kept view; otherwise a view
    // that outlives this binding would still reach the activity.
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
  }
}
