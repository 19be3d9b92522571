/*
 * Immutable request body that Gson serializes to a single email field to start a password reset.
 */
package com.ixlera.sdk.client.model.password;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class PasswordResetRequest {

  @SerializedName("email") private final String email;

  public PasswordResetRequest(@NonNull String email) {
    this.email = email;
  }
}
