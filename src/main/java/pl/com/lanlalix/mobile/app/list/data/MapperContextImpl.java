/*
 * Holds the preferences, resources and formatters that the package mappers read, plus small
 * helpers that turn raw values into display strings. PackageDtoMapper casts its MapperContext to
 * this class, reads the public fields directly, and calls joinNonBlank, formatPickupLeft and
 * formatPartyName while building each row. The ready-to-send label is resolved once in the
 * constructor and reused for every row.
 */
package pl.com.lanlalix.mobile.app.list.data;

import android.content.res.Resources;


import kotlin.jvm.internal.Intrinsics;

import formatting.TimeFormatter;
import formatting.CodFormatter;
import app.data.PreferencesStorage;

import pl.com.lanlalix.mobile.app.release.R;

/**
 * Zależności potrzebne do mapowania paczek na PackageDto.
 */
public final class MapperContextImpl implements MapperContext {

  public final PreferencesStorage sharedPrefs;
  public final Resources resources;
  public final TimeFormatter timeFormatter;
  public final CodFormatter codFormatter;
  public final String readyToSendLabel;

  public MapperContextImpl(
      PreferencesStorage sharedPrefsHelper,
      Resources resources,
      TimeFormatter timeFormatter,
      CodFormatter codFormatter) {
    // Only this argument is checked up front; a null resources still fails at the getString call
    // below.
    Intrinsics.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
    this.sharedPrefs = sharedPrefsHelper;
    this.resources = resources;
    this.timeFormatter = timeFormatter;
    this.codFormatter = codFormatter;
    // Fallback status message for rows whose status has no configured message.
    String ready = resources.getString(R.string.status_ready_to_send);
    Intrinsics.checkNotNullExpressionValue(ready, "getString(...)");
    this.readyToSendLabel = ready;
  }

  /** Łączy dwa niepuste teksty znakiem nowej linii; puste lub null pomija. */
  public static String joinNonBlank(String first, String second) {
    // Blank means empty or whitespace only: (" ", "B") gives "B", ("A", "B") gives "A\nB", and two
    // blank inputs give null.
    if (first == null || kotlin.text.StringsKt.isBlank(first)) {
      if (second != null && !kotlin.text.StringsKt.isBlank(second)) return second;
      return null;
    } else {
      if (second == null || kotlin.text.StringsKt.isBlank(second)) return first;
      return first + "\n" + second;
    }
  }

  public String formatPickupLeft(Integer remainingSeconds) {
    // A null input or a null formatter result both yield null instead of a formatted string.
    if (remainingSeconds == null) return null;
    String time = timeFormatter.remainingText(remainingSeconds);
    if (time == null) return null;
    return resources.getString(R.string.pikup_left, time);
  }

  /**
   * Formatuje etykietę strony przesyłki dla typu "PICKUP" (nadawca) lub "SEND" (odbiorca); dla innych typów zwraca null.
   */
  public String formatPartyName(String carrierLabel, String type) {
    // A null label returns null before the type is checked; the type must match exactly, so
    // "pickup" in lowercase also returns null.
    if (carrierLabel == null) return null;
    if (Intrinsics.areEqual(type, "PICKUP")) {
      return resources.getString(R.string.pickup_list_item_sender_name, carrierLabel);
    }
    if (Intrinsics.areEqual(type, "SEND")) {
      return resources.getString(R.string.pickup_list_item_receiver_name, carrierLabel);
    }
    return null;
  }
}
