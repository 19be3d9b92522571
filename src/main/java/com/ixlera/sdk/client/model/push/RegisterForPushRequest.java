/*
 * Immutable body for registering a device for push. The constructor copies device details, screen
 * size, consent values, public key and registration id, and Gson writes each one under its
 * annotated name. The algorithm field is not a constructor parameter; it is always set from the
 * enum's only constant, so every request carries 1. Getters expose the other fields but not
 * algorithm.
 */
package com.ixlera.sdk.client.model.push;

import com.google.gson.annotations.SerializedName;

public class RegisterForPushRequest {

  /**
   * Maps each supported key algorithm to the integer written into the JSON. EC256 is the only
   * constant and maps to 1.
   */
  private enum PushEncryptionAlgorithm {
    EC256(1);

    private final int algorithmId;

    PushEncryptionAlgorithm(int algorithmId) {
      this.algorithmId = algorithmId;
    }

    public int getAlgorithmId() {
      return algorithmId;
    }
  }

  @SerializedName("algorithm") private final int algorithm;

  @SerializedName("deviceId") private final String deviceId;

  @SerializedName("screenWidth") private final int screenWidth;

  @SerializedName("screenHeight") private final int screenHeight;

  @SerializedName("systemPushConsent") private final String systemPushConsent;

  @SerializedName("publicKey") private final String publicKey;

  /**
   * Boxed Boolean, so it can be null, and by default Gson leaves null fields out of the output.
   */
  @SerializedName("mobilePushAgreement") private final Boolean mobilePushAgreement;

  @SerializedName("type") private final String type;

  @SerializedName("manufacturer") private final String manufacturer;

  @SerializedName("model") private final String model;

  @SerializedName("osVersion") private final String osVersion;

  @SerializedName("product") private final String product;

  @SerializedName("registrationId") private final String registrationId;

  public RegisterForPushRequest(
      String deviceId,
      String registrationId,
      String type,
      String manufacturer,
      String model,
      String osVersion,
      String product,
      int screenWidth,
      int screenHeight,
      Boolean agreement,
      String publicKey,
      String systemPushConsent ) {
    // Always EC256's id, 1, whatever public key is passed in.
    this.algorithm = PushEncryptionAlgorithm.EC256.getAlgorithmId();
    this.deviceId = deviceId;
    this.registrationId = registrationId;
    this.type = type;
    this.manufacturer = manufacturer;
    this.model = model;
    this.osVersion = osVersion;
    this.product = product;
    this.screenWidth = screenWidth;
    this.screenHeight = screenHeight;
    // The agreement parameter is stored here and serialized as mobilePushAgreement.
    this.mobilePushAgreement = agreement;
    this.publicKey = publicKey;
    this.systemPushConsent = systemPushConsent;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public Boolean getMobilePushAgreement() {
    return mobilePushAgreement;
  }

  public String getModel() {
    return model;
  }

  public String getOsVersion() {
    return osVersion;
  }

  public String getProduct() {
    return product;
  }

  public String getPublicKey() {
    return publicKey;
  }

  public String getRegistrationId() {
    return registrationId;
  }

  public int getScreenHeight() {
    return screenHeight;
  }

  public int getScreenWidth() {
    return screenWidth;
  }

  public String getSystemPushConsent() {
    return systemPushConsent;
  }

  public String getType() {
    return type;
  }
}
