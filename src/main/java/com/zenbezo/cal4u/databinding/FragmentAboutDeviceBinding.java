/*
 * Gives typed access to the five TextViews of the device-details layout, with a LinearLayout root.
 * inflate loads the layout, optionally adds it to a parent, and always hands the root to bind.
 * bind looks up each view in a fixed order and builds the holder only when every one is present. A
 * missing view ends the lookup with an exception that names its resource ID.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenbezo.cal4u.R;

public final class FragmentAboutDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAirplaneModeAboutDevice;

  @NonNull
  public final TextView tvAndroidVersionAboutDevice;

  @NonNull
  public final TextView tvFirmwareVersionAboutDevice;

  @NonNull
  public final TextView tvHandsetModelAboutDevice;

  @NonNull
  public final TextView tvNfcAdapterAboutDevice;

  private FragmentAboutDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAirplaneModeAboutDevice, @NonNull TextView tvAndroidVersionAboutDevice,
      @NonNull TextView tvFirmwareVersionAboutDevice, @NonNull TextView tvHandsetModelAboutDevice,
      @NonNull TextView tvNfcAdapterAboutDevice) {
    this.rootView = rootView;
    this.tvAirplaneModeAboutDevice = tvAirplaneModeAboutDevice;
    this.tvAndroidVersionAboutDevice = tvAndroidVersionAboutDevice;
    this.tvFirmwareVersionAboutDevice = tvFirmwareVersionAboutDevice;
    this.tvHandsetModelAboutDevice = tvHandsetModelAboutDevice;
    this.tvNfcAdapterAboutDevice = tvNfcAdapterAboutDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here for layout params, and attachment is left to the explicit
    // addView. A true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_about_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutDeviceBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when control breaks out of the labeled block it still
    // holds the ID that returned null.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if the firmware view is absent, the two views
      // after it are never searched and the error names the firmware ID.
      id = R.id.tv_airplane_mode_about_device;
      TextView tvAirplaneModeAboutDevice = rootView.findViewById(id);
      if (tvAirplaneModeAboutDevice == null) {
        break missingId;
      }

      id = R.id.tv_android_version_about_device;
      TextView tvAndroidVersionAboutDevice = rootView.findViewById(id);
      if (tvAndroidVersionAboutDevice == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version_about_device;
      TextView tvFirmwareVersionAboutDevice = rootView.findViewById(id);
      if (tvFirmwareVersionAboutDevice == null) {
        break missingId;
      }

      id = R.id.tv_handset_model_about_device;
      TextView tvHandsetModelAboutDevice = rootView.findViewById(id);
      if (tvHandsetModelAboutDevice == null) {
        break missingId;
      }

      id = R.id.tv_nfc_adapter_about_device;
      TextView tvNfcAdapterAboutDevice = rootView.findViewById(id);
      if (tvNfcAdapterAboutDevice == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a layout whose root has another type throws
      // ClassCastException, not the missing-view error.
      return new FragmentAboutDeviceBinding((LinearLayout) rootView, tvAirplaneModeAboutDevice,
          tvAndroidVersionAboutDevice, tvFirmwareVersionAboutDevice, tvHandsetModelAboutDevice,
          tvNfcAdapterAboutDevice);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message, which makes the failing view easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
