/*
 * Answers the data binding library's lookups for this module. Whatever view, layout id, tag or BR
 * id is passed, no binding object, layout or name is ever produced.
 */
package com.peldevio.photoselectmoudle;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper of the com.peldevio.photoselectmoudle module. The module has no data-bound layouts, so
 * every lookup returns null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
