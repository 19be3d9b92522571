/*
 * Abstract, package-private base holding client profile fields that Gson maps by their annotated
 * names. Its fields are package-private, so subclasses in this package read them directly. It is
 * Serializable, so subclasses can also go through Java serialization.
 */
package com.ixlera.sdk.client.model.simpleAuth;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.client.model.client.Agreements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

abstract class ClientDataInformation implements Serializable {

  /**
   * Twenty JSON keys in the same order as the fields below. It also includes anonymous, which has
   * no field in this class.
   */
  static final String[] FIELD_NAMES =
      new String[] {
          "email",
          "phone",
          "customId",
          "uuid",
          "firstName",
          "lastName",
          "displayName",
          "company",
          "address",
          "city",
          "province",
          "zipCode",
          "countryCode",
          "birthDate",
          "sex",
          "avatarUrl",
          "anonymous",
          "agreements",
          "attributes",
          "tags"
      };

  @SerializedName("email")
  String email;

  @SerializedName("phone")
  String phone;

  @SerializedName("customId")
  String customId;

  @SerializedName("uuid")
  String uuid;

  @SerializedName("firstName")
  String firstName;

  @SerializedName("lastName")
  String lastName;

  @SerializedName("displayName")
  String displayName;

  @SerializedName("company")
  String company;

  @SerializedName("address")
  String address;

  @SerializedName("city")
  String city;

  @SerializedName("province")
  String province;

  @SerializedName("zipCode")
  String zipCode;

  @SerializedName("countryCode")
  String countryCode;

  @SerializedName("birthDate")
  String birthDate;

  @SerializedName("sex")
  String sex;

  @SerializedName("avatarUrl")
  String avatarUrl;

  @SerializedName("agreements")
  Agreements agreements;

  /**
   * attributes allows only string values, while tags keeps the order of the list it was given.
   */
  @SerializedName("attributes")
  HashMap<String, String> attributes;

  @SerializedName("tags")
  List<String> tags;
}
