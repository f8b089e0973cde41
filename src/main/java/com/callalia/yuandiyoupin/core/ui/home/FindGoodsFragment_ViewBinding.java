/*
 * Looks up the six views FindGoodsFragment marks with @BindView under the given root and assigns
 * them to its fields. Each lookup throws if its id is missing or has the wrong type. unbind sets
 * them back to null and throws if called a second time.
 */
package com.callalia.yuandiyoupin.core.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindGoodsFragment_ViewBinding implements Unbinder {
  private FindGoodsFragment target;

  /**
   * Unlike the activity binding, only this two-argument constructor exists and no listeners are
   * set, so unbind has only fields to clear.
   */
  public FindGoodsFragment_ViewBinding(FindGoodsFragment target, View source) {
    this.target = target;

    target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", LinearLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cv_search, "field 'cvSearch'", RelativeLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  public void unbind() {
    FindGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyTop = null;
    target.listContent = null;
    target.refresh = null;
    target.cvSearch = null;
    target.ivAdd = null;
    target.etName = null;
  }
}
