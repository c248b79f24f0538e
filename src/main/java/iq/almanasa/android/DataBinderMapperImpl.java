/*
 * Turns an inflated view into its binding only when the layout id matches and the root's tag
 * agrees: getDataBinder checks the id first, then the tag, then builds the binding. getLayoutId
 * runs the other way, from tag to layout id, and convertBrIdToString names the variable ids.
 */
package iq.almanasa.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import iq.almanasa.android.databinding.ActivityRemoteControlBindingImpl;

/**
 * Maps the app's one data-binding layout, activity_remote_control, to its binding class. The
 * layout's root carries the tag "layout/activity_remote_control_0"; variable id 1 is "listener".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String REMOTE_CONTROL_TAG = "layout/activity_remote_control_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.activity_remote_control) {
      return null;
    }
    Object tag = view.getTag();
    // Calling equals on the constant lets a null tag fail with this message instead of a
    // NullPointerException.
    if (!REMOTE_CONTROL_TAG.equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_remote_control is invalid. Received: " + tag);
    }
    return new ActivityRemoteControlBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several roots are not mapped, so this form answers null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return REMOTE_CONTROL_TAG.equals(tag) ? R.layout.activity_remote_control : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all"; any id other than 0 or 1 gives null.
    return localId == 1 ? "listener" : localId == 0 ? "_all" : null;
  }
}
