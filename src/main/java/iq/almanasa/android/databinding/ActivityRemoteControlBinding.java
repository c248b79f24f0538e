/*
 * Declares the typed view references and the remote-control listener for the
 * activity_remote_control layout. Every inflate() overload ends in
 * ViewDataBinding.inflateInternal() with that layout id, and bind() wraps a view that is already
 * inflated. The concrete binding that is returned fills the final view fields through the
 * constructor and implements setListener(). Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package iq.almanasa.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import iq.almanasa.android.R;
import iq.almanasa.android.utils.casting.RemoteInteractionListener;

@SuppressWarnings("all")
public abstract class ActivityRemoteControlBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelTextView;

  @NonNull
  public final LinearLayout channelsLinearLayout;

  @NonNull
  public final TextView groupTextView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatImageButton muteImageButton;

  @NonNull
  public final FrameLayout muteView;

  @NonNull
  public final AppCompatImageButton nextImageButton;

  @NonNull
  public final AppCompatImageButton offImageView;

  @NonNull
  public final AppCompatImageButton prevImageButton;

  @NonNull
  public final AppCompatImageButton volDownImageButton;

  @NonNull
  public final LinearLayout volLinearLayout;

  @NonNull
  public final AppCompatImageButton volUpImageButton;

  /**
   * Read by getListener() and by the concrete class when a button is clicked. It stays null until
   * setListener() is called, and clicks are ignored while it is null.
   */
  public RemoteInteractionListener listener;

  public ActivityRemoteControlBinding(Object _bindingComponent, View _root,
      TextView channelTextView, LinearLayout channelsLinearLayout, TextView groupTextView,
      LinearLayout linearLayout3, AppCompatImageButton muteImageButton, FrameLayout muteView,
      AppCompatImageButton nextImageButton, AppCompatImageButton offImageView,
      AppCompatImageButton prevImageButton, AppCompatImageButton volDownImageButton,
      LinearLayout volLinearLayout, AppCompatImageButton volUpImageButton) {
    // The third argument is the count of observable local fields; zero means this binding observes
    // no data objects.
    super(_bindingComponent, _root, 0);
    this.channelTextView = channelTextView;
    this.channelsLinearLayout = channelsLinearLayout;
    this.groupTextView = groupTextView;
    this.linearLayout3 = linearLayout3;
    this.muteImageButton = muteImageButton;
    this.muteView = muteView;
    this.nextImageButton = nextImageButton;
    this.offImageView = offImageView;
    this.prevImageButton = prevImageButton;
    this.volDownImageButton = volDownImageButton;
    this.volLinearLayout = volLinearLayout;
    this.volUpImageButton = volUpImageButton;
  }

  /**
   * Implemented by the concrete binding, which stores the value in listener and schedules a
   * rebind.
   */
  public abstract void setListener(@Nullable RemoteInteractionListener listener);

  @Nullable
  public RemoteInteractionListener getListener() {
    return listener;
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the caller
    // must add the returned root view to the hierarchy itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false for attachToRoot, like the one-argument overload but with a
    // caller-chosen component.
    return (ActivityRemoteControlBinding) ViewDataBinding.<ActivityRemoteControlBinding>inflateInternal(inflater, R.layout.activity_remote_control, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRemoteControlBinding) ViewDataBinding.<ActivityRemoteControlBinding>inflateInternal(inflater, R.layout.activity_remote_control, root, attachToRoot, component);
  }

  public static ActivityRemoteControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_remote_control.
    return (ActivityRemoteControlBinding) ViewDataBinding.bind(component, view, R.layout.activity_remote_control);
  }
}
