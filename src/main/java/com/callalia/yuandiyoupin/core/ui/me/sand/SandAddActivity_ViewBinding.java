/*
 * Connects the annotated view fields of SandAddActivity to the views in its layout, and clears
 * them again. The one-argument constructor binds against the activity's decor view. The
 * two-argument one looks up each id in the given view and fails if a view is missing or of the
 * wrong type. unbind nulls every field and the stored target.
 */
package com.callalia.yuandiyoupin.core.ui.me.sand;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class SandAddActivity_ViewBinding implements Unbinder {
  private SandAddActivity target;

  public SandAddActivity_ViewBinding(SandAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SandAddActivity_ViewBinding(SandAddActivity target, View source) {
    this.target = target;

    target.rlSand = Utils.findRequiredViewAsType(source, R.id.rl_sand, "field 'rlSand'", RelativeLayout.class);
    target.listUpload = Utils.findRequiredViewAsType(source, R.id.list_upload, "field 'listUpload'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    target.listExtras = Utils.findRequiredViewAsType(source, R.id.list_extras, "field 'listExtras'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SandAddActivity target = this.target;
    // A null target means unbind already ran, so a second call is reported as an error rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSand = null;
    target.listUpload = null;
    target.btnSubmit = null;
    target.etName = null;
    target.etUnit = null;
    target.etPrice = null;
    target.etNote = null;
    target.listExtras = null;
  }
}
