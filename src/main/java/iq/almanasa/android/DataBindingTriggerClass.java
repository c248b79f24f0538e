/*
 * An empty class whose only role is to carry the data binding @BindingBuildInfo marker.
 */
package iq.almanasa.android;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
